/*
 * Reacts to a Boolean result message for a MineFlagHandler: on success it passes a non-null value
 * to the handler's callback, and on success or failure it dismisses the view model's loading
 * indicator.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class BooleanCallbackObserver implements SimpleObserver<Boolean> {
    @Override public void onChanged(@NonNull Message<Boolean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    /**
     * A null result skips the callback but still dismisses loading.
     */
    @Override public void onSuccess(Boolean bool) {
        if (bool != null) {
            boolean booleanValue = bool;
            this.owner.callback.invoke(Boolean.valueOf(booleanValue));
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final MineFlagHandler owner;
    public BooleanCallbackObserver(MineFlagHandler booleanRequest) {
        this.owner = booleanRequest;
    }
}
