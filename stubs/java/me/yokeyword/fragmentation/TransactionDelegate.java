// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: the fragment
// transactions and back stack behind SupportActivity and SupportFragment. Each fragment is tagged
// and its back stack entry named with its class name.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

final class TransactionDelegate {
    private TransactionDelegate() {
    }

    /** Adds root in containerId as the first back stack entry. */
    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment root) {
        Fragment f = (Fragment) root;
        String name = f.getClass().getName();
        commit(fm.beginTransaction().add(containerId, f, name).addToBackStack(name));
    }

    /** Adds all roots in containerId, out of the back stack, showing only the one at showPosition. */
    static void loadMultipleRoot(FragmentManager fm, int containerId, int showPosition, ISupportFragment... roots) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            Fragment f = (Fragment) roots[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        commit(ft);
    }

    /** Shows show and hides hide; the same fragment twice (a tab chosen again) stays shown. */
    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        if (show == hide) {
            return;
        }
        commit(fm.beginTransaction().show((Fragment) show).hide((Fragment) hide));
    }

    /**
     * Adds to over from in from's container with a back stack entry, hiding from; back pops it.
     * A fragment nested in another starts from its top-level ancestor, in the activity's container.
     */
    static void start(Fragment from, ISupportFragment to, int launchMode) {
        while (from.getParentFragment() != null) {
            from = from.getParentFragment();
        }
        Fragment f = (Fragment) to;
        String name = f.getClass().getName();
        FragmentManager fm = from.getParentFragmentManager();
        if (launchMode == ISupportFragment.SINGLETASK && fm.findFragmentByTag(name) != null) {
            fm.popBackStack(name, 0);
            return;
        }
        FragmentAnimator a = ((SupportActivity) from.requireActivity()).fragmentAnimator;
        commit(fm.beginTransaction()
                .setCustomAnimations(a.enter, a.exit, a.popEnter, a.popExit)
                .add(from.getId(), f, name)
                .hide(from)
                .addToBackStack(name));
    }

    /** The last added fragment of fm that is an ISupportFragment and not hidden. */
    static Fragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof ISupportFragment && !f.isHidden()) {
                return f;
            }
        }
        return null;
    }

    /** Offers back to the visible child first, then to f. */
    static boolean dispatchBack(Fragment f) {
        Fragment child = top(f.getChildFragmentManager());
        return child != null && dispatchBack(child) || ((ISupportFragment) f).onBackPressedSupport();
    }

    private static void commit(FragmentTransaction ft) {
        if (Fragmentation.settings.debug) {
            ft.commit();
        } else {
            ft.commitAllowingStateLoss();
        }
    }
}
