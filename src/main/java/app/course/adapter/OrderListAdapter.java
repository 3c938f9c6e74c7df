/*
 * Binds one OrderListBean to each row of the order list. Texts come from the order and from the
 * first entry of its item list, and the cover image is loaded through GlideUtils.
 */
package app.course.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.ItemVOListBean;
import com.melbelix.baselib.bean.res.OrderListBean;

import java.math.RoundingMode;
import java.util.List;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;

/** My orders, one row each: the camp's cover, name and highlights, the order's status, time and amount. */
public final class OrderListAdapter extends BaseQuickAdapter<OrderListBean, BaseViewHolder> {

    /**
     * layoutResId must contain every view id used in convert.
     */
    public OrderListAdapter(int layoutResId, List<OrderListBean> orders) {
        super(layoutResId, orders);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean item) {
        // Only the first entry is shown; an empty list throws IndexOutOfBoundsException.
        ItemVOListBean camp = item.getItemVOList().get(0);
        helper.setText(R.id.tv_orderName, camp.getProductName());
        helper.setText(R.id.tv_orderIns, camp.getProductHighlights());
        helper.setText(R.id.tv_orderStatus, item.getStatusName());
        helper.setText(R.id.tv_orderBuyTime, item.getCreateTime());
        // The amount is rounded half-up to two places, so 19.995 shows as ￥20.00 and 5 shows as
        // ￥5.00.
        helper.setText(R.id.tv_orderPrice, "￥" + item.getPaymentAmount().setScale(2, RoundingMode.HALF_UP));
        // The oss id is turned into text and then into a URL; icon_zanwei stands in while the
        // image loads or fails, with corner radius 6.
        GlideUtils.loadWithCorners(mContext, ExtensionsKt.ossIdToUrl(String.valueOf(camp.getImageOssId())),
                false, false, false, false, R.drawable.icon_zanwei, 6, helper.getView(R.id.iv_orderImg));
    }
}
