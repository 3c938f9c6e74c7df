/*
 * Handles the lecturer-group answer: it stores the message in the view model's groupMessage and
 * registers a MemberLecturersObserver built from this handler, whose callback takes the lecturer
 * list.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.TeacherGroupViewModels;
import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MemberLecturersRequest extends Lambda<Unit> implements Function1<Message<MemberLecturersListBean>, Unit> {
    @Nullable public Unit invoke(Message<MemberLecturersListBean> message) {
        // This owner's earlier observers are removed first, so each answer is seen by the newest
        // observer rather than again by older ones.
        this.viewModel.groupMessage.removeObservers(this.owner);
        // setValue is LiveData's main-thread setter, so this handler must be invoked on the main
        // thread.
        this.viewModel.groupMessage.setValue(message);
        this.viewModel.groupMessage.observe(this.owner, new MemberLecturersObserver(this));
        return Unit.INSTANCE;
    }

    public final TeacherGroupViewModels viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super MemberLecturersListBean, Unit> callback;
    public MemberLecturersRequest(TeacherGroupViewModels teacherGroupViewModels, LifecycleOwner lifecycleOwner, Function1<? super MemberLecturersListBean, Unit> function1) {
        super(1);
        this.viewModel = teacherGroupViewModels;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
