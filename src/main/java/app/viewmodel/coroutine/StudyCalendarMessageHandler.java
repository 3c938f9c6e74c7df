/*
 * Acts as a one-argument Kotlin function for study calendar messages: it replaces this owner's
 * observers on calendarResult, stores the message, and attaches a StudyCalendarListObserver that
 * reads both callbacks kept here.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.viewmodel.StudyCalendarViewModel;
import com.melbelix.baselib.bean.res.PeriodUnlockCatalogBean;
import com.melbelix.baselib.network.Message;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StudyCalendarMessageHandler extends Lambda<Unit> implements Function1<Message<List<? extends PeriodUnlockCatalogBean>>, Unit> {
    @Nullable public Unit invoke(Message<List<? extends PeriodUnlockCatalogBean>> message) {
        this.viewModel.calendarResult.removeObservers(this.owner);
        this.viewModel.calendarResult.setValue(message);
        this.viewModel.calendarResult.observe(this.owner, new StudyCalendarListObserver(this));
        return Unit.INSTANCE;
    }

    public final StudyCalendarViewModel viewModel;
    public final LifecycleOwner owner;
    /**
     * Receives the catalog list on success, and only when that list is non-null.
     */
    public final Function1<? super List<? extends PeriodUnlockCatalogBean>, Unit> callback;
    /**
     * Runs with no argument when the request fails; it is not called for a successful empty or
     * null list.
     */
    public final Function0<Unit> onEmpty;
    public StudyCalendarMessageHandler(StudyCalendarViewModel studyCalendarViewModel, LifecycleOwner lifecycleOwner, Function1<? super List<? extends PeriodUnlockCatalogBean>, Unit> function1, Function0<Unit> function0) {
        super(1);
        this.viewModel = studyCalendarViewModel;
        this.owner = lifecycleOwner;
        this.callback = function1;
        this.onEmpty = function0;
    }
}
