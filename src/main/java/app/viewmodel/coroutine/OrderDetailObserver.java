/*
 * Receives the order detail from OrderMessageHandler and stores a non-null order in the view
 * model's orderDetail, then runs the handler's callback with it. Success and failure both end the
 * loading.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.OrderDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class OrderDetailObserver implements SimpleObserver<OrderDetailBean> {
    @Override public void onChanged(@NonNull Message<OrderDetailBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(OrderDetailBean order) {
        if (order != null) {
            // Stored first so the callback can already read orderDetail.
            this.owner.viewModel.orderDetail.setValue(order);
            this.owner.callback.invoke(order);
        }
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * On failure no message is shown and the callback is skipped.
     */
    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final OrderMessageHandler owner;
    public OrderDetailObserver(OrderMessageHandler orderMessageHandler) {
        this.owner = orderMessageHandler;
    }
}
