/*
 * Handles a chapters message for a ChaptersRequest: a non-null result goes to the request's
 * callback, the loading indicator is dismissed, and the observer then detaches itself from
 * chaptersResult.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.ChaptersGetBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class ChaptersObserver implements SimpleObserver<ChaptersGetBean> {
    @Override public void onChanged(@NonNull Message<ChaptersGetBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(ChaptersGetBean chaptersGetBean) {
        if (chaptersGetBean != null) {
            this.request.callback.invoke(chaptersGetBean);
        }
        this.request.viewModel.loading.dismiss();
        // Removing itself after success or failure makes this observer handle one message; a later
        // value set on chaptersResult will not reach it.
        this.request.viewModel.chaptersResult.removeObserver(this);
    }

    @Override public void onFail(int code, String msg) {
        this.request.viewModel.loading.dismiss();
        this.request.viewModel.chaptersResult.removeObserver(this);
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final ChaptersRequest request;
    public ChaptersObserver(ChaptersRequest chaptersRequest) {
        this.request = chaptersRequest;
    }
}
