/*
 * Acts as a one-argument Kotlin function for training camp info messages from a MineViewModel: it
 * clears this owner's observers on campInfoResult, stores the message, and attaches a
 * CampInfoObserver created with this handler.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.bean.res.TrainingCampInfoBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MineMessageHandler extends Lambda<Unit> implements Function1<Message<TrainingCampInfoBean>, Unit> {
    @Nullable public Unit invoke(Message<TrainingCampInfoBean> message) {
        // Clearing before setValue means only the observer added below, not one left from a
        // previous call, handles the message for this owner.
        this.viewModel.campInfoResult.removeObservers(this.owner);
        this.viewModel.campInfoResult.setValue(message);
        this.viewModel.campInfoResult.observe(this.owner, new CampInfoObserver(this));
        return Unit.INSTANCE;
    }

    public final MineViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super TrainingCampInfoBean, Unit> callback;
    public MineMessageHandler(MineViewModel mineViewModel, LifecycleOwner lifecycleOwner, Function1<? super TrainingCampInfoBean, Unit> function1) {
        super(1);
        this.viewModel = mineViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
