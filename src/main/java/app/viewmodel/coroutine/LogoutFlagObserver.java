/*
 * Handles a Boolean logout result for a LogoutRequest: only a non-null true value clears the saved
 * user_info and user_member_id entries and runs the request's callback, while false, null or
 * failure leave them untouched.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import app.js.CoroutineUtils;

import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class LogoutFlagObserver implements SimpleObserver<Boolean> {
    @Override public void onChanged(@NonNull Message<Boolean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(Boolean bool) {
        if (bool != null && bool.booleanValue()) {
            // user_info is cleared with null and user_member_id with an empty string; the session,
            // token and other user keys are not touched here.
            CoroutineUtils.save("user_info", null);
            CoroutineUtils.save("user_member_id", "");
            this.request.callback.invoke();
        }
        this.request.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.request.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final LogoutRequest request;
    public LogoutFlagObserver(LogoutRequest logoutRequest) {
        this.request = logoutRequest;
    }
}
