/*
 * Acts as a one-argument Kotlin function that stores each login message in the view model's
 * loginResult; it adds and removes no observers, so only observers already attached to loginResult
 * see the message.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;

import com.ca.cleaneating.viewmodel.LoginViewModel;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginStateHandler extends Lambda<Unit> implements Function1<Message<UserInfo>, Unit> {
    @Nullable public Unit invoke(Message<UserInfo> message) {
        this.viewModel.loginResult.setValue(message);
        return Unit.INSTANCE;
    }

    public final LoginViewModel viewModel;
    public LoginStateHandler(LoginViewModel loginViewModel) {
        super(1);
        this.viewModel = loginViewModel;
    }
}
