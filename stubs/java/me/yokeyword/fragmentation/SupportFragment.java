// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: SupportFragment, an
// androidx Fragment that starts others (for a result), hosts tab fragments and initialises lazily.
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
            lazyInit();
        }
    }

    private void lazyInit() {
        for (Fragment f = this; f != null; f = f.getParentFragment()) {
            if (f.isHidden()) {
                return;
            }
        }
        if (!lazyInitDone) {
            lazyInitDone = true;
            onLazyInitView(savedState);
        }
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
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

    /** Starts toFragment in this one's place: this one is popped, so back from toFragment returns to the one below. */
    public void startWithPop(ISupportFragment toFragment) {
        List<Fragment> fragments = getParentFragmentManager().getFragments();
        int i = fragments.indexOf(this) - 1;
        while (!(fragments.get(i) instanceof ISupportFragment)) {
            i--;
        }
        Fragment below = fragments.get(i);
        getParentFragmentManager().popBackStack();
        TransactionDelegate.start(below, toFragment, STANDARD);
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.resultTarget = this;
        to.requestCode = requestCode;
        start(toFragment);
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
