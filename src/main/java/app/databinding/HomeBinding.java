/*
 * Abstract data-binding base for a home screen layout holding a click handler, a title bar, a
 * banner, five recycler views and several text views. The constructor passes the binding
 * component, root and local field count to ViewDataBinding, then stores its views in final fields.
 * Callers fill the lists and text through these fields, since this class binds no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.fragment.HomeFragment;
import com.ca.cleaneating.weight.BannerView;
import com.melbelix.baselib.weiget.CommonTopBarView;
import com.lihang.ShadowLayout;

public abstract class HomeBinding extends ViewDataBinding {
        /**
         * Public and not final; nothing here sets it, so it stays null until assigned from
         * outside.
         */
        public HomeFragment.ClickHandler clickHandler;

    public final CommonTopBarView rlTitleBar;
    public final BannerView ivAD;
    public final RecyclerView rvActor;
    public final RecyclerView rvCharity;
    public final RecyclerView rvDepth;
    public final RecyclerView rvFood;
    public final RecyclerView rvMusic;
    public final TextView tvAdTopText;
    public final TextView tvAfterTrial;
    public final TextView tvCourseTitle;
    public final TextView tvIntroduction;
    public final TextView tvLearn;
    public final TextView tvMore;
    public final TextView tvTabTitle;
    public final TextView tvTrialTips;

    /**
     * The views arrive in a fixed positional order after the first three arguments, so each must
     * match its parameter type or the call will not compile.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivAdminIcon, CommonTopBarView rlTitleBar, ShadowLayout slAdTopText, BannerView ivAD
        , ImageView ivContent, NestedScrollView nsContainer, RecyclerView rvActor, RecyclerView rvCharity
        , RecyclerView rvDepth, RecyclerView rvFood, RecyclerView rvMusic, TextView tvAdTopText
        , TextView tvAfterTrial, TextView tvAppName, TextView tvCourseTitle, TextView tvCurrentPrice
        , TextView tvIntroduction, TextView tvLearn, TextView tvMore, TextView tvMusic, TextView tvTabTitle
        , TextView tvTrialTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTitleBar = rlTitleBar;
        this.ivAD = ivAD;
        this.rvActor = rvActor;
        this.rvCharity = rvCharity;
        this.rvDepth = rvDepth;
        this.rvFood = rvFood;
        this.rvMusic = rvMusic;
        this.tvAdTopText = tvAdTopText;
        this.tvAfterTrial = tvAfterTrial;
        this.tvCourseTitle = tvCourseTitle;
        this.tvIntroduction = tvIntroduction;
        this.tvLearn = tvLearn;
        this.tvMore = tvMore;
        this.tvTabTitle = tvTabTitle;
        this.tvTrialTips = tvTrialTips;
    }
}
