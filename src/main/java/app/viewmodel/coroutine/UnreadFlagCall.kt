/*
 * Suspending call that fetches the unread flag for the stored member through the mine view model's
 * repository.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import app.js.CoroutineUtils
import com.ca.cleaneating.viewmodel.MineViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取未读标识
 */
class UnreadFlagCall(
    private val viewModel: MineViewModel,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        // This is read at each invocation, so a member id saved after construction is still used.
        val memberId = CoroutineUtils.getPreference("user_member_id", "")
        return awaitCall { viewModel.mRepository.getUnreadFlag(memberId, it) }
    }
}
