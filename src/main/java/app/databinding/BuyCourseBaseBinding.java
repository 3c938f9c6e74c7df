/*
 * Base of the order-page binding: it stores the bound views that code reads directly, plus the two
 * layout variables. The view model and click handler are public fields, so a subclass's
 * setVariable fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.BuyCourseFragment;

/** Base of FragmentBuyCourseBinding (fragment_buy_course): the order page's bound views and variables. */
public abstract class BuyCourseBaseBinding extends ViewDataBinding {
    public final TextView tvBuy;
    public final TextView tvTrainingName;
    public final TextView tvTrainingHighlights;
    public final LinearLayout llPayTypeOne;
    public final ImageView ivPayTypeTwo;
    public final LinearLayout llPayTypeTwo;

    public BuyCourseViewModel mViewModel;
    public BuyCourseFragment.BuyCourseCallbacks mClickHandler;

    /**
     * Takes eighteen views in layout order, but only six are kept in fields; the rest exist only
     * as parameters here.
     */
    protected BuyCourseBaseBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout cnZhifu,
            CommonTopBarView ctbBuyCourse, ImageView ivBuyCourseBg, ImageView ivCourseHead, RecyclerView rvCourseStartTime,
            TextView tvBuy, TextView tvChoosePayMethod, TextView tvTrainingName, TextView tvTrainingHighlights, TextView tvPrice,
            TextView tvPrice2, TextView tvUnderLinePrice, TextView tvUnderLinePriceCon, View view, ImageView wxIv,
            LinearLayout llPayTypeOne, ImageView ivPayTypeTwo, LinearLayout llPayTypeTwo) {
        // localFieldCount is the number of observable fields the subclass registers;
        // ViewDataBinding sizes its listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.tvBuy = tvBuy;
        this.tvTrainingName = tvTrainingName;
        this.tvTrainingHighlights = tvTrainingHighlights;
        this.llPayTypeOne = llPayTypeOne;
        this.ivPayTypeTwo = ivPayTypeTwo;
        this.llPayTypeTwo = llPayTypeTwo;
    }
}
