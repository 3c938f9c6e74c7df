// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: SupportFragment, an
// androidx Fragment that starts others (for a result), hosts tab fragments, initialises lazily and tells
// when it is visible.
package me.yokeyword.fragmentation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {
    private Bundle savedState;
    private boolean lazyInitDone;
    /** The fragment that started this one for a result, and the request code it gave. */
    private ISupportFragment resultTarget;
    private int requestCode;
    private int resultCode;
    private Bundle resultData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            shown();
        }
    }

    /** Shown again: this and its shown children (tabs under a started screen that closed) are visible again. */
    private void shown() {
        lazyInit();
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment && child.isResumed() && !child.isHidden()) {
                ((SupportFragment) child).shown();
            }
        }
    }

    private void lazyInit() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return;
            }
        }
        onSupportVisible();
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
    }

    /** Visible to the user: resumed, or shown, or its parent shown again; called before the first onLazyInitView. */
    public void onSupportVisible() {
    }

    /** Popped (removed, not torn down with the activity): the result goes to the starter. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (resultTarget != null && isRemoving()) {
            resultTarget.onFragmentResult(requestCode, resultCode, resultData);
        }
    }

    public void start(ISupportFragment toFragment) {
        TransactionDelegate.start(this, toFragment, STANDARD);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.requestCode = requestCode;
        start(toFragment);
    }

    /** Starts toFragment in place of this started one: back from it goes where back from this one went. */
    public void startWithPop(ISupportFragment toFragment) {
        androidx.fragment.app.FragmentManager fm = getParentFragmentManager();
        fm.popBackStackImmediate();
        TransactionDelegate.start(TransactionDelegate.top(fm), toFragment, STANDARD);
    }

    @Override
    public void setFragmentResult(int resultCode, Bundle bundle) {
        this.resultCode = resultCode;
        this.resultData = bundle;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    @Override
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Tab fragments: all added to containerId in this fragment, only the one at showPosition shown. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        TransactionDelegate.loadMultipleRoot(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        TransactionDelegate.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return (T) getChildFragmentManager().findFragmentByTag(fragmentClass.getName());
    }
}
