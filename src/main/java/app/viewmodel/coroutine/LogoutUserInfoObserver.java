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
            CoroutineUtils.save("user_info", userInfo);
            CoroutineUtils.save("user_member_id", (Object) userInfo.getMemberId());
            CoroutineUtils.save("sessionId", (Object) userInfo.getSessionId());
            CoroutineUtils.save("user_nickname", (Object) userInfo.getNickName());
            CoroutineUtils.save("user_real_name", (Object) userInfo.getRealName());
            CoroutineUtils.save("user_sex", (Object) Integer.valueOf(userInfo.getSex()));
            CoroutineUtils.save("user_pic_id", (Object) userInfo.getPortraitOssid());
            CoroutineUtils.save("user_birth_time", (Object) userInfo.getBirthTime());
            CoroutineUtils.save("user_student_no", (Object) userInfo.getStudentNo());
            CoroutineUtils.save("user_token", (Object) userInfo.getToken());
            this.request.callback.invoke();
        }
        this.request.viewModel.loading.dismiss();
    }

    @Override public void onFail(int i, String str) {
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
