/*
 * Receives the camp-info result from its MineMessageHandler. On success it stores the camp in the
 * view model before running the handler's callback, and both onSuccess and onFail end the loading
 * dialog.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.TrainingCampInfoBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

/** The camp a course change is made in (MineMessageHandler): kept as the view model's campInfo and handed to the callback. */
public final class CampInfoObserver implements SimpleObserver<TrainingCampInfoBean> {
    @Override public void onChanged(@NonNull Message<TrainingCampInfoBean> message) {
        // Uses SimpleObserver's default body rather than a dispatch of its own.
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(TrainingCampInfoBean bean) {
        // A null camp skips both the store and the callback but still ends the loading.
        if (bean != null) {
            this.owner.viewModel.campInfo.setValue(bean);
            this.owner.callback.invoke(bean);
        }
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * A failure only ends the loading: no message is shown and the callback does not run.
     */
    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final MineMessageHandler owner;
    public CampInfoObserver(MineMessageHandler mineMessageHandler) {
        this.owner = mineMessageHandler;
    }
}
