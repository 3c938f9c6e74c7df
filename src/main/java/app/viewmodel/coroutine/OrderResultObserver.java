/*
 * Each success with a non-null list runs the callback once; a null list or a failure runs no
 * callback, and all three cases end the loading.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.OrderListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

/** Hands the member's orders on to the callback of its OrderMessageObserver and ends the loading. */
public final class OrderResultObserver implements SimpleObserver<List<OrderListBean>> {
    @Override public void onChanged(@NonNull Message<List<OrderListBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(List<OrderListBean> orders) {
        if (orders != null) {
            this.owner.callback.invoke(orders);
        }
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * On failure nothing is shown to the user; only the loading ends.
     */
    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    /**
     * The OrderMessageObserver that made this observer and holds the view model and callback it
     * uses.
     */
    public final OrderMessageObserver owner;
    public OrderResultObserver(OrderMessageObserver orderMessageObserver) {
        this.owner = orderMessageObserver;
    }
}
