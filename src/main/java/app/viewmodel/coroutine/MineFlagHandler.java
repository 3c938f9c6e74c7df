/*
 * Acts as a one-argument Kotlin function for Boolean refresh messages from a MineViewModel: it
 * swaps out this owner's observers on refreshResult, stores the message, and attaches a
 * MineFlagObserver that records the flag and calls back.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MineFlagHandler extends Lambda<Unit> implements Function1<Message<Boolean>, Unit> {
    @Nullable public Unit invoke(Message<Boolean> message) {
        // Without this removal, each call would add another observer under the same owner, and all
        // of them would react to every later message.
        this.viewModel.refreshResult.removeObservers(this.owner);
        this.viewModel.refreshResult.setValue(message);
        this.viewModel.refreshResult.observe(this.owner, new MineFlagObserver(this));
        return Unit.INSTANCE;
    }

    public final MineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super Boolean, Unit> callback;
    public MineFlagHandler(MineViewModel mineViewModel, LifecycleOwner lifecycleOwner, Function1<? super Boolean, Unit> function1) {
        super(1);
        this.viewModel = mineViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
