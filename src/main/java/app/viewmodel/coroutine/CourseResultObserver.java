/*
 * Receives the courseware result from its CourseMessageHandler and sets whether homework shows
 * before running the callback. It ends the loading on both success and failure.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.CourseWareBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import app.resource.AppApplication;
import app.util2.ToastUtil;

public final class CourseResultObserver implements SimpleObserver<CourseWareBean> {
    @Override public void onChanged(@NonNull Message<CourseWareBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(CourseWareBean courseWare) {
        if (courseWare != null) {
            // An audition course hides homework, since isAudition true gives false here; the value
            // is set before the callback so the callback can already read it.
            this.owner.viewModel.homeworkVisible.setValue(!courseWare.isAudition());
            this.owner.callback.invoke(courseWare);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        // The toast uses the application context, so it can show even if the page that asked has
        // gone.
        ToastUtil.show(AppApplication.appContext, msg);
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final CourseMessageHandler owner;
    public CourseResultObserver(CourseMessageHandler courseMessageHandler) {
        this.owner = courseMessageHandler;
    }
}
