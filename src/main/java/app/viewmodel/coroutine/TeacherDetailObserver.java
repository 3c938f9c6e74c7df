/*
 * Handles lecturer detail for a TeacherDetailMessageHandler: a non-null result is stored in
 * lecturerDetail, its description is converted from HTML to plain text for titleLiveData, and the
 * bean is then passed to the callback; loading is dismissed on success or failure.
 */
package app.viewmodel.coroutine;

import android.text.Html;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.MemberLecturesListDetailBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class TeacherDetailObserver implements SimpleObserver<MemberLecturesListDetailBean> {
    @Override public void onChanged(@NonNull Message<MemberLecturesListDetailBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(MemberLecturesListDetailBean memberLecturesListDetailBean) {
        if (memberLecturesListDetailBean != null) {
            this.owner.viewModel.lecturerDetail.setValue(memberLecturesListDetailBean);
            // Html.fromHtml with flag 0, the legacy mode, parses the description markup, and
            // toString keeps only the text, so tags such as <p> do not appear in titleLiveData.
            this.owner.viewModel.titleLiveData.setValue(Html.fromHtml(memberLecturesListDetailBean.getDescr(), 0).toString());
            this.owner.callback.invoke(memberLecturesListDetailBean);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final TeacherDetailMessageHandler owner;
    public TeacherDetailObserver(TeacherDetailMessageHandler teacherDetailMessageHandler) {
        this.owner = teacherDetailMessageHandler;
    }
}
