/*
 * Handles the study calendar list for a StudyCalendarMessageHandler: a non-null list goes to the
 * callback, a failure runs the onEmpty action instead, and the loading indicator is dismissed in
 * both cases.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.PeriodUnlockCatalogBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

public final class StudyCalendarListObserver implements SimpleObserver<List<? extends PeriodUnlockCatalogBean>> {
    @Override public void onChanged(@NonNull Message<List<? extends PeriodUnlockCatalogBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(List<? extends PeriodUnlockCatalogBean> list) {
        // A successful but null list triggers neither the callback nor onEmpty; an empty list
        // still goes to the callback.
        if (list != null) {
            this.owner.callback.invoke(list);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.owner.onEmpty.invoke();
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final StudyCalendarMessageHandler owner;
    public StudyCalendarListObserver(StudyCalendarMessageHandler studyCalendarMessageHandler) {
        this.owner = studyCalendarMessageHandler;
    }
}
