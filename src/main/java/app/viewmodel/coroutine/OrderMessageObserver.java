/*
 * Applies the same pattern to orders: invoked with a Message, it republishes it on
 * orderWechatCallResult for one lifecycle owner. It then registers an OrderResultObserver built
 * from this object, which carries the view model, the owner and a callback typed to take a list of
 * OrderListBean.
 */
package app.viewmodel.coroutine;

import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.OrderViewModel;
import com.melbelix.baselib.bean.res.OrderListBean;
import com.melbelix.baselib.network.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 0.只对当前页面观察数据变化
 * 1.lifecycleOwner 生命周期所有者，决定了observer的生命周期，
 * 当lifecycleOwner活动时，observer会收到数据更新的通知
 */
public final class OrderMessageObserver extends Lambda<Unit> implements Function1<Message, Unit> {
    public final OrderViewModel viewModel;
    public final LifecycleOwner lifecycleOwner;
    public final Function1<? super List<OrderListBean>, Unit> callback;

    public OrderMessageObserver(OrderViewModel viewModel, LifecycleOwner lifecycleOwner, Function1<? super List<OrderListBean>, Unit> callback) {
        // The arity of 1 matches invoke's single Message parameter.
        super(1);
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
    }

    @Override
    public Unit invoke(Message message) {
        // removeObservers clears every observer this owner had on that LiveData, not only earlier
        // OrderResultObservers, so repeated invokes leave at most one observer from here. setValue
        // requires the main thread.
        viewModel.orderWechatCallResult.removeObservers(lifecycleOwner);
        viewModel.orderWechatCallResult.setValue(message);
        viewModel.orderWechatCallResult.observe(lifecycleOwner, new OrderResultObserver(this));
        return Unit.INSTANCE;
    }
}
