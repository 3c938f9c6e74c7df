/*
 * Handles the send-code answer by republishing it on sendCodeResult and attaching the nested
 * CodeResultObserver. CheckCodeObserver attaches the same nested class to checkCodeResult, so both
 * requests end the loading and report failure the same way.
 */
package app.viewmodel.coroutine;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.LoginViewModel;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the send-code request: on success runs the callback, on failure shows the server's
 * message; both dismiss the loading dialog.
 */
public final class SendCodeObserver extends Lambda<Unit> implements Function1<Message<String>, Unit> {
    @Nullable public Unit invoke(Message<String> message) {
        // This owner's earlier observers on sendCodeResult are removed first, so a resend answer
        // runs only the newest callback, not those of earlier sends.
        this.viewModel.sendCodeResult.removeObservers(this.owner);
        this.viewModel.sendCodeResult.setValue(message);
        // A new observer takes this message as LiveData's current value once the owner is active.
        this.viewModel.sendCodeResult.observe(this.owner, new CodeResultObserver(this.viewModel, this.activity, this.callback));
        return Unit.INSTANCE;
    }

    public final LoginViewModel viewModel;
    public final LifecycleOwner owner;
    public final Activity activity;
    public final Function0<Unit> callback;
    public SendCodeObserver(LoginViewModel loginViewModel, LifecycleOwner lifecycleOwner, Activity activity, Function0<Unit> function0) {
        super(1);
        this.viewModel = loginViewModel;
        this.owner = lifecycleOwner;
        this.activity = activity;
        this.callback = function0;
    }

    /** Shared by SendCodeObserver and CheckCodeObserver. */
    static final class CodeResultObserver implements SimpleObserver<String> {
        @Override public void onChanged(Message<String> message) {
            SimpleObserver.DefaultImpls.onChanged(this, message);
        }

        /**
         * The loading ends before the callback runs; the answer's data is not passed on.
         */
        @Override public void onSuccess(String data) {
            this.viewModel.loading.dismiss();
            this.callback.invoke();
        }

        @Override public void onFail(int code, String msg) {
            // The toast needs the activity stored at construction; the callback does not run on
            // failure.
            this.viewModel.loading.dismiss();
            Toast.makeText(this.activity, msg, Toast.LENGTH_SHORT).show();
        }

        @Override public void onFinish() {
            SimpleObserver.DefaultImpls.onFinish(this);
        }

        /**
         * Package-private and final: each handler builds its own instance with its own view model,
         * activity and callback.
         */
        final LoginViewModel viewModel;
        final Activity activity;
        final Function0<Unit> callback;
        CodeResultObserver(LoginViewModel viewModel, Activity activity, Function0<Unit> callback) {
            this.viewModel = viewModel;
            this.activity = activity;
            this.callback = callback;
        }
    }
}
