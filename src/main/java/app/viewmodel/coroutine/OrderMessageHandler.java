/*
 * Republishes the order-detail message on detailResult and attaches a fresh OrderDetailObserver,
 * which stores the order and passes it to this handler's callback.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.OrderViewModel;
import com.melbelix.baselib.bean.res.OrderDetailBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OrderMessageHandler extends Lambda<Unit> implements Function1<Message<OrderDetailBean>, Unit> {
    @Nullable public Unit invoke(Message<OrderDetailBean> message) {
        // Clearing this owner's observers first keeps an older OrderDetailObserver from running a
        // stale callback on the new message.
        this.viewModel.detailResult.removeObservers(this.owner);
        this.viewModel.detailResult.setValue(message);
        // Registered after setValue; LiveData still delivers the current message once the owner is
        // active.
        this.viewModel.detailResult.observe(this.owner, new OrderDetailObserver(this));
        return Unit.INSTANCE;
    }

    public final OrderViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super OrderDetailBean, Unit> callback;
    public OrderMessageHandler(OrderViewModel orderViewModel, LifecycleOwner lifecycleOwner, Function1<? super OrderDetailBean, Unit> function1) {
        super(1);
        this.viewModel = orderViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
