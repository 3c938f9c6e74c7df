package app.viewmodel.coroutine

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.resource.AppApplication
import app.resource.net.status.StatusCodes
import app.util2.ToastUtil
import com.ca.cleaneating.viewmodel.FeedbackViewModel
import com.melbelix.baselib.network.Message

/**
 * Handler of the feedback request: closes the loading dialog, then runs onSuccess while the form
 * still shows, or shows the server's message.
 */
class SubmitCallbackCoroutine(
    private val viewModel: FeedbackViewModel,
    private val owner: LifecycleOwner,
    private val onSuccess: () -> Unit
) : (Message<Boolean>) -> Unit {
    override fun invoke(message: Message<Boolean>) {
        viewModel.loading.dismiss()
        if (message.code != StatusCodes.SUCCESS.code) ToastUtil.show(AppApplication.appContext, message.msg)
        else if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) onSuccess()
    }
}
