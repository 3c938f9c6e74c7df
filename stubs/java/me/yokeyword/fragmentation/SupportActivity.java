// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: SupportActivity, an
// AppCompatActivity whose fragments are started over one another in one container and popped on back.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportActivity extends AppCompatActivity {
    FragmentAnimator fragmentAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentAnimator = onCreateFragmentAnimator();
    }

    /** Animations of the fragments started here and in this activity's fragments; none by default. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator(0, 0, 0, 0);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        TransactionDelegate.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /** Starts toFragment over the top fragment, in its container. */
    public void start(ISupportFragment toFragment, int launchMode) {
        TransactionDelegate.start(TransactionDelegate.top(getSupportFragmentManager()), toFragment, launchMode);
    }

    @SuppressWarnings("unchecked")
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return (T) getSupportFragmentManager().findFragmentByTag(fragmentClass.getName());
    }

    /** Runs action on the main thread after the transactions committed so far. */
    public void post(Runnable action) {
        new Handler(getMainLooper()).post(action);
    }

    /** Back goes to the top fragment (its visible child first); unconsumed, it pops, or finishes at the root. */
    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment top = TransactionDelegate.top(fm);
        if (top != null && TransactionDelegate.dispatchBack(top)) {
            return;
        }
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStack();
        } else {
            finish();
        }
    }
}
