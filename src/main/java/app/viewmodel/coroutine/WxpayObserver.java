/*
 * Handles the payment result for a BuyCourseResultHandler, passing a non-null WxpayRes to the
 * handler's callback and dismissing the view model's loading indicator after success or failure.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.WxpayRes;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class WxpayObserver implements SimpleObserver<WxpayRes> {
    @Override public void onChanged(@NonNull Message<WxpayRes> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(WxpayRes wxpayRes) {
        // Unlike the order observer, nothing is stored in the view model here; the callback is the
        // only consumer this observer feeds.
        if (wxpayRes != null) {
            this.owner.callback.invoke(wxpayRes);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final BuyCourseResultHandler owner;
    public WxpayObserver(BuyCourseResultHandler buyCourseResultHandler) {
        this.owner = buyCourseResultHandler;
    }
}
