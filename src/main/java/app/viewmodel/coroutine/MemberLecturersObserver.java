/*
 * Handles a lecturer list message for a MemberLecturersRequest, passing a non-null list bean to
 * the request's callback and dismissing the view model's loading indicator after either success or
 * failure.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class MemberLecturersObserver implements SimpleObserver<MemberLecturersListBean> {
    @Override public void onChanged(@NonNull Message<MemberLecturersListBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(MemberLecturersListBean memberLecturersListBean) {
        // A null bean gets no callback, so the caller receives no call at all rather than an empty
        // list.
        if (memberLecturersListBean != null) {
            this.owner.callback.invoke(memberLecturersListBean);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final MemberLecturersRequest owner;
    public MemberLecturersObserver(MemberLecturersRequest memberLecturersRequest) {
        this.owner = memberLecturersRequest;
    }
}
