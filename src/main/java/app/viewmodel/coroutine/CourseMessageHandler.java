/*
 * Acts as a one-argument Kotlin function for courseware messages from a LessonViewModel: it clears
 * this owner's observers on courseResult, stores the message, and registers a CourseResultObserver
 * built from this handler.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.LessonViewModel;
import com.melbelix.baselib.bean.res.CourseWareBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CourseMessageHandler extends Lambda<Unit> implements Function1<Message<CourseWareBean>, Unit> {
    @Nullable public Unit invoke(Message<CourseWareBean> message) {
        // Clearing first keeps observers from an earlier call, registered under the same owner,
        // from handling this message too.
        this.viewModel.courseResult.removeObservers(this.owner);
        this.viewModel.courseResult.setValue(message);
        this.viewModel.courseResult.observe(this.owner, new CourseResultObserver(this));
        return Unit.INSTANCE;
    }

    public final LessonViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super CourseWareBean, Unit> callback;
    public CourseMessageHandler(LessonViewModel courseViewModel, LifecycleOwner lifecycleOwner, Function1<? super CourseWareBean, Unit> function1) {
        // super(1) gives the Kotlin Lambda base its arity of one parameter.
        super(1);
        this.viewModel = courseViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
