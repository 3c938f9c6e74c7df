/*
 * Acts as a one-argument Kotlin function for user info messages after login: it replaces this
 * owner's observers on userInfoResult, stores the message, and attaches a LoginUserInfoObserver,
 * which saves the user data and then runs the no-argument callback.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.LoginViewModel;
import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoginUserHandler extends Lambda<Unit> implements Function1<Message<UserInfo>, Unit> {
    @Nullable public Unit invoke(Message<UserInfo> message) {
        this.viewModel.userInfoResult.removeObservers(this.owner);
        this.viewModel.userInfoResult.setValue(message);
        this.viewModel.userInfoResult.observe(this.owner, new LoginUserInfoObserver(this));
        return Unit.INSTANCE;
    }

    public final LoginViewModel viewModel;
    public final LifecycleOwner owner;
    /**
     * Takes no argument; the observer saves the user fields before running it rather than passing
     * them in.
     */
    public final Function0<Unit> callback;
    public LoginUserHandler(LoginViewModel loginViewModel, LifecycleOwner lifecycleOwner, Function0<Unit> function0) {
        super(1);
        this.viewModel = loginViewModel;
        this.owner = lifecycleOwner;
        this.callback = function0;
    }
}
