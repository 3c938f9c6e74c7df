/*
 * Displays one order. onViewReady reads orderId from the arguments set by newInstance, bolds three
 * headings and shows a fixed course image. It then launches OrderDetailContinuation through
 * OrderViewModel, with OrderMessageHandler carrying this fragment and a callback. The callback
 * fills the views from the OrderDetailBean: a refund layout when the status is "30", a purchase
 * layout otherwise. Each layout sets the view model's refundVisible and purchaseVisible flags to
 * match. The view model lives in this fragment's own store through OrderFragmentOwner and
 * OrderViewModelStoreProducer, and views come from a cache cleared when the view is destroyed.
 */
package app.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.OrderViewModel;
import com.melbelix.baselib.bean.res.OrderDetailBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.math.BigDecimal;
import java.util.HashMap;

import app.res.ViewIds;
import app.viewmodel.coroutine.OrderDetailContinuation;
import app.viewmodel.coroutine.OrderMessageHandler;
import app.data.binding.BindingParams;
import app.ui.base.BaseFragment;
import app.base.core.ext.LoadingKt;
import app.image.glide.GlideUtils;
import app.ext.ExtensionsKt;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OrderDetailFragment extends BaseFragment {
    /**
     * Stores orderId under "order_id", which onViewReady reads back; a null id fails before any
     * fragment is built.
     */
    public static final OrderDetailFragment newInstance(String orderId) {
        if (orderId == null) {
            Intrinsics.checkNotNullParameter(null, "orderId");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("order_id", orderId);
        OrderDetailFragment fragment = new OrderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Map from view id to View, filled lazily by getCachedView.
     */
    public HashMap viewCache;
    @Override
    public void onDestroyView() {
        // Clearing on view destruction stops a recreated view from reusing views of the old
        // hierarchy.
        super.onDestroyView();
        if (this.viewCache != null)
            this.viewCache.clear();
    }
    /**
     * Null only when onViewReady found no arguments Bundle, in which case it throws an
     * uninitialized-property exception before loading.
     */
    public String orderId;
    /**
     * Resolved on first access through getViewModel.
     */
    public final Lazy viewModelLazy;

    @Override
    public BindingParams getParams() {
        // getParams and the callback both go through getViewModel, so they share one view model.
        OrderViewModel viewModel = getViewModel();
        return new BindingParams(viewModel, null, null, null, 14);
    }
    @Override
    @SuppressLint({"SetTextI18n"})
    public void onViewReady(View view) {
        Bundle it = getArguments();
        if (it != null) {
            // A missing key gives an empty string, not null.
            String value = it.getString("order_id", "");
            Intrinsics.checkExpressionValueIsNotNull(value, "it.getString(Constants.F…gmentParams.ORDER_ID, \"\")");
            this.orderId = value;
        }
        // Back arrow in the top bar delegates to the activity's back handling.
        class BackClick extends Lambda implements Function0 {
            public BackClick() { super(0); }
            @Override
            public Object invoke() {
                OrderDetailFragment.this.requireActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }
        ((CommonTopBarView) getCachedView(ViewIds.ctb_orderDetail)).setBackClickHandler(new BackClick());
        // Fake bold is applied to the state, course-name and price views; it thickens the regular
        // typeface instead of switching to a bold font.
        TextView buyStateView = (TextView) getCachedView(ViewIds.tv_buyState);
        Intrinsics.checkExpressionValueIsNotNull(buyStateView, "tv_buyState");
        TextPaint buyStatePaint = buyStateView.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(buyStatePaint, "tv_buyState.paint");
        buyStatePaint.setFakeBoldText(true);
        TextView classNameView = (TextView) getCachedView(ViewIds.tv_recommendClassName);
        Intrinsics.checkExpressionValueIsNotNull(classNameView, "tv_recommendClassName");
        TextPaint classNamePaint = classNameView.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(classNamePaint, "tv_recommendClassName.paint");
        classNamePaint.setFakeBoldText(true);
        TextView shiFuPriceView = (TextView) getCachedView(ViewIds.tv_shiFuPrice);
        Intrinsics.checkExpressionValueIsNotNull(shiFuPriceView, "tv_shiFuPrice");
        TextPaint paint = shiFuPriceView.getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "tv_shiFuPrice.paint");
        paint.setFakeBoldText(true);
        // A fixed image fills iv_orderClassHead before the load; the callback later loads the
        // first item's image into the same view.
        GlideUtils.loadWithCorners(requireActivity(), "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fc-ssl.duitang.com%2Fuploads%2Fitem%2F202003%2F17%2F20200317122223_KueYU.thumb.400_0.jpeg&refer=http%3A%2F%2Fc-ssl.duitang.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1615213199&t=18265f33d5578e297e9fb132befa85ec", false, false, false, false, R.drawable.icon_zanwei, 6, (ImageView) this.getCachedView(ViewIds.iv_orderClassHead));
        OrderViewModel model = getViewModel();
        androidx.fragment.app.FragmentActivity context = requireActivity();
        String id = this.orderId;
        // Without an arguments Bundle orderId was never set, so the load cannot start.
        if (id == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orderId");
            throw null;
        }
        // Receives the OrderDetailBean from OrderMessageHandler; a null bean throws. Only the
        // first entry of each list in the bean is read.
        class OrderDetailCallback extends Lambda implements Function1 {
            public OrderDetailCallback() { super(1); }
            @Override
            public Object invoke(Object o) {
                OrderDetailBean it = (OrderDetailBean)o;
                TextView textView;
                TextView lastView;
                String lastText;
                if (it == null) {
                    Intrinsics.checkNotNullParameter(null, "it");
                    throw null;
                } else {
                    // Every item field comes from the first entry of getItemVOList, so an empty
                    // list throws IndexOutOfBoundsException before any view changes. The image id
                    // is turned into a string and then into a URL by ossIdToUrl.
                    GlideUtils.loadWithCorners(OrderDetailFragment.this.requireActivity(), ExtensionsKt.ossIdToUrl(String.valueOf(it.getItemVOList().get(0).getImageOssId())), false, false, false, false, R.drawable.icon_zanwei, 6, (ImageView) getCachedView(ViewIds.iv_orderClassHead));
                    TextView nameView = (TextView)getCachedView(ViewIds.tv_recommendClassName);
                    Intrinsics.checkExpressionValueIsNotNull(nameView, "tv_recommendClassName");
                    nameView.setText(it.getItemVOList().get(0).getProductName());
                    TextView highlightsView = (TextView)getCachedView(ViewIds.tv_recommendClassCon);
                    Intrinsics.checkExpressionValueIsNotNull(highlightsView, "tv_recommendClassCon");
                    highlightsView.setText(it.getItemVOList().get(0).getProductHighlights());
                    textView = (TextView)getCachedView(ViewIds.tv_orderIdCon);
                    Intrinsics.checkExpressionValueIsNotNull(textView, "tv_orderIdCon");
                    textView.setText(it.getTransactionId());
                    // status "30" is shown as a refunded order
                    if (Intrinsics.areEqual(it.getStatus(), "30")) {
                        // The two view-model flags are set opposite to the purchase branch, so
                        // after either branch exactly one of them is true. Areequal is null-safe,
                        // so a null status takes the purchase branch.
                        getViewModel().refundVisible.setValue(true);
                        getViewModel().purchaseVisible.setValue(false);
                        ((ImageView)getCachedView(ViewIds.iv_buySuccessLogo)).setBackgroundResource(R.drawable.icon_fault_answer);
                        textView = (TextView) getCachedView(ViewIds.tv_buyState);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_buyState");
                        CharSequence charSequence = it.getAfterStatusName();
                        // A null or empty after-sale status name falls back to a fixed label.
                        textView.setText(charSequence == null || charSequence.length() == 0 ? "已退款" : it.getAfterStatusName());
                        ((TextView)getCachedView(ViewIds.tv_shiFuPrice)).setTextColor(Color.parseColor("#EB3449"));
                        textView = (TextView)getCachedView(ViewIds.tv_shiFuPrice);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_shiFuPrice");
                        // The amount is the first item's unit price minus its discount, e.g. 99.90
                        // − 10.00 = 89.90. setScale(2) without a rounding mode pads 89.9 to 89.90,
                        // but throws ArithmeticException when more than two decimals are non-zero.
                        BigDecimal unitPrice = it.getItemVOList().get(0).getUnitPrice();
                        BigDecimal discountAmount = it.getItemVOList().get(0).getDiscountAmount();
                        BigDecimal price = unitPrice.subtract(discountAmount);
                        Intrinsics.checkExpressionValueIsNotNull(price, "this.subtract(other)");
                        textView.setText("退款金额：￥" + price.setScale(2).toString());
                        // lastView is borrowed here for the time label, then reassigned to the
                        // branch's final field.
                        lastView = (TextView)getCachedView(ViewIds.tv_payTime);
                        Intrinsics.checkExpressionValueIsNotNull(lastView, "tv_payTime");
                        lastView.setText("退款时间");
                        textView = (TextView)getCachedView(ViewIds.tv_payTimeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_payTimeCon");
                        // Refund times and code come from the first entry of getRefundVOList, so
                        // an order with no refund record throws here.
                        textView.setText(it.getRefundVOList().get(0).getRefundTime());
                        textView = (TextView)getCachedView(ViewIds.tv_creatTimeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_creatTimeCon");
                        textView.setText(it.getRefundVOList().get(0).getCreateTime());
                        textView = (TextView)getCachedView(ViewIds.tv_finishTimeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_finishTimeCon");
                        textView.setText(it.getRefundVOList().get(0).getUpdateTime());
                        textView = (TextView)getCachedView(ViewIds.tv_afterOrderCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_afterOrderCon");
                        textView.setText(it.getRefundVOList().get(0).getCode());
                        textView = (TextView)getCachedView(ViewIds.tv_afterOrderTypeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_afterOrderTypeCon");
                        charSequence = it.getAfterStatusName();
                        // The after-sale type field repeats the same status-or-fallback text as
                        // tv_buyState.
                        textView.setText(charSequence == null || charSequence.length() == 0 ? "已退款" : it.getAfterStatusName());
                        textView = (TextView)getCachedView(ViewIds.tv_afterOrderRefundTypeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_afterOrderRefundTypeCon");
                        // The refund branch's final field is set after the if/else through
                        // lastView and lastText; here it gets the payment source name.
                        lastView = textView;
                        lastText = it.getPaymentSourceName();
                    }
                    else {
                        // Purchase branch: the refund flag is turned off and the purchase flag on.
                        getViewModel().refundVisible.setValue(false);
                        getViewModel().purchaseVisible.setValue(true);
                        ((ImageView)getCachedView(ViewIds.iv_buySuccessLogo)).setBackgroundResource(R.drawable.icon_buy_success);
                        textView = (TextView) getCachedView(ViewIds.tv_buyState);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_buyState");
                        CharSequence charSequence = it.getStatusName();
                        // A null or empty status name falls back to a fixed label.
                        textView.setText(charSequence == null || charSequence.length() == 0 ? "购买成功" : it.getStatusName());
                        ((TextView)getCachedView(ViewIds.tv_shiFuPrice)).setTextColor(Color.parseColor("#07B43B"));
                        textView = (TextView)getCachedView(ViewIds.tv_shiFuPrice);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_shiFuPrice");
                        // Same price formula as the refund branch; only the prefix text and the
                        // colour differ.
                        BigDecimal unitPrice = it.getItemVOList().get(0).getUnitPrice();
                        BigDecimal discountAmount = it.getItemVOList().get(0).getDiscountAmount();
                        BigDecimal price = unitPrice.subtract(discountAmount);
                        Intrinsics.checkExpressionValueIsNotNull(price, "this.subtract(other)");
                        textView.setText("实付：￥" + price.setScale(2).toString());
                        lastView = (TextView)getCachedView(ViewIds.tv_payTime);
                        Intrinsics.checkExpressionValueIsNotNull(lastView, "tv_payTime");
                        lastView.setText("付款时间");
                        textView = (TextView)getCachedView(ViewIds.tv_payTimeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_payTimeCon");
                        // Purchase times come from the order itself, not from a refund record.
                        textView.setText(it.getPayTime());
                        textView = (TextView)getCachedView(ViewIds.tv_creatTimeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_creatTimeCon");
                        textView.setText(it.getCreateTime());
                        textView = (TextView)getCachedView(ViewIds.tv_finishTimeCon);
                        Intrinsics.checkExpressionValueIsNotNull(textView, "tv_finishTimeCon");
                        // This branch's final field is tv_finishTimeCon, holding the finish time.
                        lastView = textView;
                        lastText = it.getFinishTime();
                    }

                    // One setText serves both branches, applying whichever view and text the
                    // branch chose.
                    lastView.setText(lastText);
                    return Unit.INSTANCE;
                }
            }
        }

        OrderDetailCallback callback = new OrderDetailCallback();
        if (context != null) {
            if (id != null) {
                // The loading indicator is shown before OrderDetailContinuation is launched for
                // this id; the result reaches the callback through OrderMessageHandler.
                LoadingKt.showLoading(model.loading, context);
                model.launch(new OrderDetailContinuation(model, id), new OrderMessageHandler(model, this, callback));
                return;
            }

            Intrinsics.checkNotNullParameter(null, "id");
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }
    }

    @Override
    public void initData() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order_detail;
    }

    /**
     * Casts the lazy value; once created, each call returns the same instance.
     */
    public final OrderViewModel getViewModel() {
        return (OrderViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Looks up a view by id and caches it. With no root view it returns null without caching. A
     * null result from findViewById is stored, but it is searched again on the next call.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }

            View found = rootView.findViewById(i);
            this.viewCache.put(i, found);
            return found;
        } else {
            return view;
        }

    }
    public OrderDetailFragment() {
        super();
        // The owner producer returns this fragment, so the view model is kept in this fragment's
        // own ViewModelStore, and the null factory leaves the default factory in use.
        OrderFragmentOwner owner = new OrderFragmentOwner(this);
        this.viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderViewModel.class), new OrderViewModelStoreProducer((Function0) owner), null);
    }


}
