/*
 * Acts as a one-argument Kotlin function for payment messages: it replaces this lifecycle owner's
 * observers on wxpayResult, stores the message, and attaches a WxpayObserver that passes the
 * result to the callback.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.bean.res.WxpayRes;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BuyCourseResultHandler extends Lambda<Unit> implements Function1<Message<WxpayRes>, Unit> {
    @Nullable public Unit invoke(Message<WxpayRes> message) {
        this.viewModel.wxpayResult.removeObservers(this.owner);
        this.viewModel.wxpayResult.setValue(message);
        // Observing after setValue lets the new observer receive the message just stored once the
        // owner is active, as LiveData delivers its latest value to a newly added observer.
        this.viewModel.wxpayResult.observe(this.owner, new WxpayObserver(this));
        return Unit.INSTANCE;
    }

    public final BuyCourseViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super WxpayRes, Unit> callback;
    public BuyCourseResultHandler(BuyCourseViewModel buyCourseViewModel, LifecycleOwner lifecycleOwner, Function1<? super WxpayRes, Unit> function1) {
        super(1);
        this.viewModel = buyCourseViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
