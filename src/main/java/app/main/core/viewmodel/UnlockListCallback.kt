/*
 * Function object used as a request callback. It dismisses the view model's loading dialog for
 * every result and forwards the list only when the code equals SUCCESS.
 */
package app.main.core.viewmodel

import androidx.lifecycle.LifecycleOwner
import app.resource.net.status.StatusCodes
import com.ca.cleaneating.viewmodel.PlayerViewModel
import com.melbelix.baselib.bean.res.UnlockListBean
import com.melbelix.baselib.network.Message

/**
 * 已解锁章节列表的请求结果：关闭加载框，成功时把章节交给 callback
 */
class UnlockListCallback(
    private val viewModel: PlayerViewModel,
    @Suppress("unused") private val owner: LifecycleOwner,
    private val callback: (List<UnlockListBean>) -> Unit,
) : (Message<List<UnlockListBean>>) -> Unit {

    override fun invoke(message: Message<List<UnlockListBean>>) {
        viewModel.loading.dismiss()
        if (message.code == StatusCodes.SUCCESS.code) {
            // A null data field is passed on as an empty list.
            callback(message.data ?: emptyList())
        }
    }
}
