/*
 * Handles a certificate list message for a StudyListRequest: a non-null list is passed to the
 * request's callback, and the view model's loading indicator is dismissed after success or
 * failure.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.MemberCertificatesBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

public final class StudyListObserver implements SimpleObserver<List<MemberCertificatesBean>> {
    @Override public void onChanged(@NonNull Message<List<MemberCertificatesBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(List<MemberCertificatesBean> list) {
        if (list != null) {
            this.owner.callback.invoke(list);
        }
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * Failure only closes the loading indicator; unlike the calendar list observer, no empty-state
     * action is run.
     */
    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final StudyListRequest owner;
    public StudyListObserver(StudyListRequest studyListRequest) {
        this.owner = studyListRequest;
    }
}
