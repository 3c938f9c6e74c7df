/*
 * Acts as a one-argument Kotlin function that takes an order message, stores it in the view
 * model's toOrderResult and attaches a fresh BuyCourseOrderObserver bound to the lifecycle owner,
 * which then feeds the order to the callback.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.bean.res.ToOrderBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuyCourseMessageHandler extends Lambda<Unit> implements Function1<Message<ToOrderBean>, Unit> {
    @Nullable public Unit invoke(Message<ToOrderBean> message) {
        // Dropping this owner's earlier observers first keeps an observer left from a previous
        // call from reacting to the new message as well.
        this.viewModel.toOrderResult.removeObservers(this.owner);
        this.viewModel.toOrderResult.setValue(message);
        this.viewModel.toOrderResult.observe(this.owner, new BuyCourseOrderObserver(this));
        return Unit.INSTANCE;
    }

    public final BuyCourseViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super ToOrderBean, Unit> callback;
    public BuyCourseMessageHandler(BuyCourseViewModel buyCourseViewModel, LifecycleOwner lifecycleOwner, Function1<? super ToOrderBean, Unit> function1) {
        super(1);
        this.viewModel = buyCourseViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
