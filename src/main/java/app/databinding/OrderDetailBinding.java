/*
 * Abstract binding for the order detail layout that holds the OrderViewModel variable and one
 * stored view, finishTime; it receives every text and image view of the screen but keeps only that
 * one.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.viewmodel.OrderViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class OrderDetailBinding extends ViewDataBinding {
    public OrderViewModel viewModel;
    public final TextView finishTime;

    public OrderDetailBinding(Object bindingComponent, View root, int childViewIndex, CommonTopBarView ctbOrderDetail, ImageView ivBuySuccessLogo, ImageView ivOrderClassHead, LinearLayout llCon, TextView tvAfterOrderCon, TextView tvAfterOrderId, TextView tvAfterOrderRefundType, TextView tvAfterOrderRefundTypeCon, TextView tvAfterOrderType, TextView tvAfterOrderTypeCon, TextView tvBuyState, TextView tvCreatTime, TextView tvCreatTimeCon, TextView tvFinishTime, TextView tvFinishTimeCon, TextView tvOrderId, TextView tvOrderIdCon, TextView tvPayTime, TextView tvPayTimeCon, TextView tvRecommendClassCon, TextView tvRecommendClassName, TextView tvShiFuPrice, TextView tvViewMyclass, View vCircle) {
        super(bindingComponent, root, childViewIndex);
        // finishTime takes the tvViewMyclass argument, which OrderDetailBindingImpl fills from
        // binding slot 1 and sets to the order's finish-time string.
        this.finishTime = tvViewMyclass;
    }
}
