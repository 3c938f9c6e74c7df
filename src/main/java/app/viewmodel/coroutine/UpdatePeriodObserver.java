/*
 * Finishes a course-change request: success runs the handler's callback, failure toasts the
 * server's message, and both close the view model's loading dialog.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.resource.AppApplication;
import app.util2.ToastUtil;

/** The server's answer to a course change (UpdatePeriodHandler): done calls the callback. */
public final class UpdatePeriodObserver implements SimpleObserver<String> {
    @Override public void onChanged(@NonNull Message<String> message) {
        // Kotlin interface defaults are not Java defaults, so Java must reach the default body
        // through DefaultImpls explicitly.
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(String text) {
        // The callback runs before the dialog closes.
        this.owner.callback.invoke();
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * The code is not used; only msg is shown.
     */
    @Override public void onFail(int code, String msg) {
        ToastUtil.show(AppApplication.appContext, msg);
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final UpdatePeriodHandler owner;
    public UpdatePeriodObserver(UpdatePeriodHandler updatePeriodHandler) {
        this.owner = updatePeriodHandler;
    }
}
