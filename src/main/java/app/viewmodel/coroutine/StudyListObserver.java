package app.viewmodel.coroutine;

import androidx.annotation.NonNull;

import com.melbelix.baselib.bean.res.MemberVideoBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;

import java.util.List;

public final class StudyListObserver implements SimpleObserver<List<? extends MemberVideoBean>> {
    @Override public void onChanged(@NonNull Message<List<? extends MemberVideoBean>> message) {
        SimpleObserver.DefaultImpls.onChanged(this, message);
    }

    @Override public void onSuccess(List<? extends MemberVideoBean> list) {
        if (list != null) {
            this.owner.callback.invoke(list);
        }
        this.owner.viewModel.loading.dismiss();
    }

    @Override public void onFail(int i, String str) {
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
