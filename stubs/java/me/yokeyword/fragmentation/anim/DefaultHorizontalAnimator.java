// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: DefaultHorizontalAnimator,
// started fragments slide in from the right and slide out to the right when popped.
package me.yokeyword.fragmentation.anim;

import com.ca.cleaneating.R;

public class DefaultHorizontalAnimator extends FragmentAnimator {
    public DefaultHorizontalAnimator() {
        super(R.anim.fragmentation_enter, R.anim.fragmentation_exit,
                android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }
}
