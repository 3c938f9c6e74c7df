/*
 * Acts as a one-argument Kotlin function for class teacher messages: it resets this owner's
 * observers on classTeacherResult, stores the message, and attaches a ClassTeacherObserver that
 * forwards the result to the callback.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.melbelix.baselib.bean.res.ClassTeacherBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CourseTeacherHandler extends Lambda<Unit> implements Function1<Message<ClassTeacherBean>, Unit> {
    @Nullable public Unit invoke(Message<ClassTeacherBean> message) {
        // Each call clears the earlier observers under this owner before adding one, so repeated
        // calls leave a single ClassTeacherObserver from this owner instead of one per call.
        this.viewModel.classTeacherResult.removeObservers(this.owner);
        this.viewModel.classTeacherResult.setValue(message);
        this.viewModel.classTeacherResult.observe(this.owner, new ClassTeacherObserver(this));
        return Unit.INSTANCE;
    }

    public final CourseViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super ClassTeacherBean, Unit> callback;
    public CourseTeacherHandler(CourseViewModel courseViewModel, LifecycleOwner lifecycleOwner, Function1<? super ClassTeacherBean, Unit> function1) {
        super(1);
        this.viewModel = courseViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
