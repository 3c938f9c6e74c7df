/*
 * Handles a UserInfo message for a LogoutRequest the same way the login path does: a non-null
 * result has the whole object and nine of its fields saved through CoroutineUtils.save under fixed
 * keys, after which the request's callback runs.
 */
package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import app.js.CoroutineUtils;

import com.melbelix.baselib.bean.res.UserInfo;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

public final class LogoutUserInfoObserver implements SimpleObserver<UserInfo> {
    @Override public void onChanged(@NonNull Message<UserInfo> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(UserInfo userInfo) {
        if (userInfo != null) {
            // Every key written here matches a key written by LoginUserInfoObserver, so whichever
            // observer handles a message last decides the stored values.
            CoroutineUtils.save("user_info", userInfo);
            CoroutineUtils.save("user_member_id", userInfo.getMemberId());
            CoroutineUtils.save("sessionId", userInfo.getSessionId());
            CoroutineUtils.save("user_nickname", userInfo.getNickName());
            CoroutineUtils.save("user_real_name", userInfo.getRealName());
            CoroutineUtils.save("user_sex", Integer.valueOf(userInfo.getSex()));
            CoroutineUtils.save("user_pic_id", userInfo.getPortraitOssid());
            CoroutineUtils.save("user_birth_time", userInfo.getBirthTime());
            CoroutineUtils.save("user_student_no", userInfo.getStudentNo());
            CoroutineUtils.save("user_token", userInfo.getToken());
            // Runs only after all ten save calls, and only for a non-null result; null or failure
            // skips saving and the callback but still dismisses loading.
            this.request.callback.invoke();
        }
        this.request.viewModel.loading.dismiss();
    }

    @Override public void onFail(int code, String msg) {
        this.request.viewModel.loading.dismiss();
    }

    @Override public void onFinish() {
        SimpleObserver.DefaultImpls.onFinish(this);
    }
    public final LogoutRequest request;
    public LogoutUserInfoObserver(LogoutRequest logoutRequest) {
        this.request = logoutRequest;
    }
}
