/*
 * Abstract data-binding base for a course purchase layout. It holds a BuyCourseViewModel, a period
 * adapter handler and four views that callers reach directly. The constructor hands the binding
 * component, root and local field count to ViewDataBinding and then stores those views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.SelectOpenTimeFragment;

public abstract class BuyCourseBinding extends ViewDataBinding {
        /**
         * Public and not final; nothing in this class assigns mVm or handler, so both are null
         * until set from outside.
         */
        public BuyCourseViewModel mVm;
        public SelectOpenTimeFragment.PeriodAdapter handler;

    public final ImageView ivBack;
    public final TextView tvBriefIntroduction;
    public final TextView tvBuy;
    public final TextView tvInstructor;

    public BuyCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clBuy, CommonTopBarView ctbOpenTime, ImageView ivBack, ImageView ivHead
        , ImageView ivInstructor, RecyclerView rvOpenTime, TextView tvBriefIntroduction, TextView tvBuy
        , TextView tvInstructor, TextView tvPrice, TextView tvTitle, TextView tvTitleChapter, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvBriefIntroduction = tvBriefIntroduction;
        this.tvBuy = tvBuy;
        this.tvInstructor = tvInstructor;
    }
}
