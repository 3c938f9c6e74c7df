/*
 * Handles the order message for a BuyCourseMessageHandler: a non-null order is stored in the view
 * model's orderBean and then handed to the callback, and the loading indicator is dismissed after
 * success or failure.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.ToOrderBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class BuyCourseOrderObserver implements SimpleObserver<ToOrderBean> {
    @Override public void onChanged(@NonNull Message<ToOrderBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(ToOrderBean toOrderBean) {
        if (toOrderBean != null) {
            // The order is stored before the callback runs, so code called back can already read
            // it from orderBean.
            this.owner.viewModel.orderBean.setValue(toOrderBean);
            this.owner.callback.invoke(toOrderBean);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final BuyCourseMessageHandler owner;
    public BuyCourseOrderObserver(BuyCourseMessageHandler buyCourseMessageHandler) {
        this.owner = buyCourseMessageHandler;
    }
}
