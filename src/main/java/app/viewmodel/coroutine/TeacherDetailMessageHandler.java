/*
 * Acts as a one-argument Kotlin function for lecturer detail messages from a
 * TeacherDetailViewModel: it removes this owner's observers on detailMessage, stores the message,
 * and attaches a TeacherDetailObserver that fills the view model's detail fields and calls back.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.TeacherDetailViewModel;
import com.melbelix.baselib.bean.res.MemberLecturesListDetailBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TeacherDetailMessageHandler extends Lambda<Unit> implements Function1<Message<MemberLecturesListDetailBean>, Unit> {
    @Nullable public Unit invoke(Message<MemberLecturesListDetailBean> message) {
        // Removal comes before setValue so that an observer from an earlier call does not also
        // process this message.
        this.viewModel.detailMessage.removeObservers(this.owner);
        this.viewModel.detailMessage.setValue(message);
        this.viewModel.detailMessage.observe(this.owner, new TeacherDetailObserver(this));
        return Unit.INSTANCE;
    }

    public final TeacherDetailViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super MemberLecturesListDetailBean, Unit> callback;
    public TeacherDetailMessageHandler(TeacherDetailViewModel teacherDetailViewModel, LifecycleOwner lifecycleOwner, Function1<? super MemberLecturesListDetailBean, Unit> function1) {
        super(1);
        this.viewModel = teacherDetailViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
