// Stand-in for Fragmentation (me.yokeyword:fragmentationx), not served here: ISupportFragment,
// the type SupportActivity and SupportFragment start, with the launch modes and callbacks the app uses.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {
    int STANDARD = 0;
    /** Start: when the stack holds a fragment of this class, pop back to it instead of adding. */
    int SINGLETASK = 2;

    /** Called once, the first time the fragment is visible (resumed and not hidden). */
    void onLazyInitView(Bundle savedInstanceState);

    /** Result handed to the starter's onFragmentResult when this fragment is popped. */
    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);

    /** Back pressed while this fragment is on top: true consumes it, false lets the stack pop. */
    boolean onBackPressedSupport();
}
