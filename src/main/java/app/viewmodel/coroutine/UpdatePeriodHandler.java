/*
 * Feeds a course-change answer to MineViewModel.textResult and attaches a new
 * UpdatePeriodObserver, which finishes the request through this handler's viewModel and callback
 * fields.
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

/** Handler of a course change (UpdatePeriodCoroutine): the answer goes to UpdatePeriodObserver, which calls callback on success. */
public final class UpdatePeriodHandler extends Lambda<Unit> implements Function1<Message<String>, Unit> {
    @Nullable public Unit invoke(Message<String> message) {
        // Clearing the owner's earlier observers first means only the newest callback runs;
        // without this, old observers would fire on this value too and run their own callbacks.
        this.viewModel.textResult.removeObservers(this.owner);
        this.viewModel.textResult.setValue(message);
        this.viewModel.textResult.observe(this.owner, new UpdatePeriodObserver(this));
        return Unit.INSTANCE;
    }

    public final MineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function0<Unit> callback;
    public UpdatePeriodHandler(MineViewModel mineViewModel, LifecycleOwner lifecycleOwner, Function0<Unit> function0) {
        // 1 is the arity Kotlin's Lambda expects: invoke takes one argument.
        super(1);
        this.viewModel = mineViewModel;
        this.owner = lifecycleOwner;
        this.callback = function0;
    }
}
