/*
 * Registered afresh by each handler call, it hands a non-null list to the callback and ends the
 * loading after either outcome.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.TInitPeriodItemBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

/** The member's courses that can change period (ChangeCourseSuccessHandler), handed to the callback. */
public final class InitPeriodObserver implements SimpleObserver<List<TInitPeriodItemBean>> {
    @Override public void onChanged(@NonNull Message<List<TInitPeriodItemBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(List<TInitPeriodItemBean> list) {
        // A null list skips the callback; the loading still ends.
        if (list != null) {
            this.owner.callback.invoke(list);
        }
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * Failure shows nothing and leaves the callback unrun.
     */
    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    /**
     * The handler that registered this observer, giving access to its view model and callback.
     */
    public final ChangeCourseSuccessHandler owner;
    public InitPeriodObserver(ChangeCourseSuccessHandler changeCourseSuccessHandler) {
        this.owner = changeCourseSuccessHandler;
    }
}
