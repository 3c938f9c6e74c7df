/*
 * Handles the choose-period answer directly, with no LiveData step. It ends the loading, then,
 * provided the fragment still has a view, either passes the data to the callback or shows the
 * server's text.
 */
package app.viewmodel.coroutine;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ca.cleaneating.viewmodel.BuyCourseViewModel;
import com.melbelix.baselib.bean.res.ChoosePeriodBean;
import com.melbelix.baselib.network.Message;

import app.resource.net.status.StatusCodes;
import app.util2.ToastUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The camp and its open periods to the choose-period page's callback; a failure shows its text. */
public final class ChoosePeriodResultHandler extends Lambda<Unit> implements Function1<Message<ChoosePeriodBean>, Unit> {
    @Nullable public Unit invoke(Message<ChoosePeriodBean> message) {
        // Dismissed before the view check, so the dialog ends even when the page is gone.
        this.viewModel.loading.dismiss();
        // getView is null once the fragment's view is destroyed; returning here also keeps
        // requireActivity, which throws when the fragment is not attached, from being reached.
        if (this.fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        // Success is decided only by the code matching StatusCodes.SUCCESS.
        if (message.code == StatusCodes.SUCCESS.code) {
            this.callback.invoke(message.data);
        } else {
            ToastUtil.show(this.fragment.requireActivity(), message.msg);
        }
        return Unit.INSTANCE;
    }

    public final BuyCourseViewModel viewModel;
    public final Fragment fragment;
    public final Function1<? super ChoosePeriodBean, Unit> callback;
    public ChoosePeriodResultHandler(BuyCourseViewModel buyCourseViewModel, Fragment fragment, Function1<? super ChoosePeriodBean, Unit> function1) {
        super(1);
        this.viewModel = buyCourseViewModel;
        this.fragment = fragment;
        this.callback = function1;
    }
}
