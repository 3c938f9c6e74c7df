/*
 * Republishes the logout answer on the view model's logoutResult and attaches a new
 * LogoutFlagObserver for it each time it runs.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler of MineViewModel.logout: the answer goes to LogoutFlagObserver, which calls callback on success. */
public final class LogoutRequest extends Lambda<Unit> implements Function1<Message<Boolean>, Unit> {
    @Nullable public Unit invoke(Message<Boolean> message) {
        // Removing this owner's earlier observers first means a second logout answer reaches one
        // observer, not one per past call.
        this.viewModel.logoutResult.removeObservers(this.owner);
        this.viewModel.logoutResult.setValue(message);
        // The new observer still gets this message, since LiveData gives its latest value to an
        // observer once its owner is active.
        this.viewModel.logoutResult.observe(this.owner, new LogoutFlagObserver(this));
        return Unit.INSTANCE;
    }

    public final MineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function0<Unit> callback;
    public LogoutRequest(MineViewModel mineViewModel, LifecycleOwner lifecycleOwner, Function0<Unit> function0) {
        super(1);
        this.viewModel = mineViewModel;
        this.owner = lifecycleOwner;
        this.callback = function0;
    }
}
