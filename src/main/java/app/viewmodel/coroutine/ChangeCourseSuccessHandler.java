/*
 * Receives the course-change list result and republishes it through the view model's
 * periodsResult, where a fresh InitPeriodObserver picks it up for this handler's callback.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;
import com.melbelix.baselib.network.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Handler of the course-change list (InitPeriodContinuation): the answer goes to InitPeriodObserver. */
public final class ChangeCourseSuccessHandler extends Lambda<Unit> implements Function1<Message<List<TInitPeriodItemBean>>, Unit> {
    @Nullable public Unit invoke(Message<List<TInitPeriodItemBean>> message) {
        // Removing this owner's earlier observers first keeps an older InitPeriodObserver from
        // seeing the new message and running an older callback; it also removes any other observer
        // this owner has on periodsResult.
        this.viewModel.periodsResult.removeObservers(this.owner);
        this.viewModel.periodsResult.setValue(message);
        // LiveData hands its current value to a new observer once the owner is active, so
        // registering after setValue still delivers this message.
        this.viewModel.periodsResult.observe(this.owner, new InitPeriodObserver(this));
        return Unit.INSTANCE;
    }

    public final MineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super List<TInitPeriodItemBean>, ?> callback;
    public ChangeCourseSuccessHandler(MineViewModel mineViewModel, LifecycleOwner lifecycleOwner, Function1<? super List<TInitPeriodItemBean>, ?> function1) {
        // Lambda's argument is the function's arity: one, for the single message.
        super(1);
        this.viewModel = mineViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
