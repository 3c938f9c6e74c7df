/*
 * Handles the class teacher message for a CourseTeacherHandler, passing a non-null result to the
 * handler's callback and dismissing the view model's loading indicator on success and on failure.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.ClassTeacherBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class ClassTeacherObserver implements SimpleObserver<ClassTeacherBean> {
    @Override public void onChanged(@NonNull Message<ClassTeacherBean> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(ClassTeacherBean classTeacherBean) {
        // A null result skips the callback.
        if (classTeacherBean != null) {
            this.owner.callback.invoke(classTeacherBean);
        }
        this.owner.viewModel.loading.dismiss();
    }

    /**
     * The failure code and message are not used; the only effect is closing the loading indicator.
     */
    @Override public void onFail(int code, String msg) {
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final CourseTeacherHandler owner;
    public ClassTeacherObserver(CourseTeacherHandler courseTeacherHandler) {
        this.owner = courseTeacherHandler;
    }
}
