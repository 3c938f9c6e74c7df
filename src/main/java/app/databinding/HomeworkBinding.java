/*
 * Abstract binding for the finished-homework screen that keeps the click handler variable and the
 * one view, homeworkBgDow, that the layout binds; the other constructor views are not stored in
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.fragment.FinishHomeworkFragment;

import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class HomeworkBinding extends ViewDataBinding {
    /**
     * HomeworkBindingImpl reads this at click time, so it may be replaced or left null without
     * rebuilding the view's listener.
     */
    public FinishHomeworkFragment.FinishHomeworkCallbacks handler;
    public final ImageView homeworkBgDow;

    public HomeworkBinding(Object bindingComponent, View root, int childViewIndex, ImageView bgHeard, ConstraintLayout cnHomeworkContent, CommonTopBarView ctbHome, ImageView homeworkBgDow, NestedScrollView nsvHomework, RecyclerView rvHomeworkList, TextView tvFinishHwTitle, TextView tvTotalHw, TextView tvTrueNum) {
        super(bindingComponent, root, childViewIndex);
        // HomeworkBindingImpl clears this view's tag and attaches its back-click listener to it.
        this.homeworkBgDow = homeworkBgDow;
    }
}
