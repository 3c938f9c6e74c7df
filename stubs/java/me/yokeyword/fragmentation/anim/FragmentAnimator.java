// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: FragmentAnimator, the
// enter/exit/pop animations (anim resource ids, 0 for none) of started fragments.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    public final int enter;
    public final int exit;
    public final int popEnter;
    public final int popExit;

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }
}
