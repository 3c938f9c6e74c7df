/*
 * Base for a layout binding that keeps the top bar view and the presenter that its subclass's
 * click handlers read.
 */
package app.databinding;

import android.view.View;

import app.ui.fragment.FeedbackResultFragment;

public abstract class ToolbarBindingBase extends androidx.databinding.ViewDataBinding {

    public final com.melbelix.baselib.weiget.CommonTopBarView topBar;
    /**
     * Assigned by setPresenter and read on each click; it stays null until set, and the click
     * handlers skip their action while it is null.
     */
    public FeedbackResultFragment.FeedbackEventHandler mPresenter;

    public ToolbarBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.melbelix.baselib.weiget.CommonTopBarView topBar
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.ImageView image
        , android.widget.TextView contentText
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
            this.topBar = topBar;
    }

}
