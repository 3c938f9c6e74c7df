/*
 * Receives the chapters result and republishes it on the view model's chaptersResult. It then
 * registers a ChaptersObserver built from this handler, which holds the callback the chapter data
 * is meant for.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.melbelix.baselib.bean.res.ChaptersGetBean;
import com.melbelix.baselib.network.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChaptersRequest extends Lambda<Unit> implements Function1<Message<ChaptersGetBean>, Unit> {
    @Nullable public Unit invoke(Message<ChaptersGetBean> message) {
        // Clearing this owner's observers first means each call leaves a single ChaptersObserver
        // from this owner, so a repeated request does not run an earlier callback again.
        this.viewModel.chaptersResult.removeObservers(this.owner);
        this.viewModel.chaptersResult.setValue(message);
        this.viewModel.chaptersResult.observe(this.owner, new ChaptersObserver(this));
        return Unit.INSTANCE;
    }

    public final CourseViewModel viewModel;
    public final LifecycleOwner owner;
    public final Function1<? super ChaptersGetBean, Unit> callback;
    public ChaptersRequest(CourseViewModel courseViewModel, LifecycleOwner lifecycleOwner, Function1<? super ChaptersGetBean, Unit> function1) {
        super(1);
        this.viewModel = courseViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
    }
}
