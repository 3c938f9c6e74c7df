/*
 * It handles rather than observes: it republishes the check-code message on checkCodeResult and
 * registers the CodeResultObserver nested in SendCodeObserver. As a result, the check and send
 * requests share one way of reporting.
 */
package app.viewmodel.coroutine;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.LoginViewModel;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Result of the check-code request: on success runs the callback, on failure shows the server's
 * message; both dismiss the loading dialog.
 */
public final class CheckCodeObserver extends Lambda<Unit> implements Function1<Message<String>, Unit> {
    @Nullable public Unit invoke(Message<String> message) {
        this.viewModel.checkCodeResult.removeObservers(this.owner);
        this.viewModel.checkCodeResult.setValue(message);
        // The activity is passed so a failure can show its toast, and the callback runs only after
        // a successful answer.
        this.viewModel.checkCodeResult.observe(this.owner, new SendCodeObserver.CodeResultObserver(this.viewModel, this.activity, this.callback));
        return Unit.INSTANCE;
    }

    public final LoginViewModel viewModel;
    public final LifecycleOwner owner;
    public final Activity activity;
    public final Function0<Unit> callback;
    public CheckCodeObserver(LoginViewModel loginViewModel, LifecycleOwner lifecycleOwner, Activity activity, Function0<Unit> function0) {
        // Arity one, for the single message argument.
        super(1);
        this.viewModel = loginViewModel;
        this.owner = lifecycleOwner;
        this.activity = activity;
        this.callback = function0;
    }

}
