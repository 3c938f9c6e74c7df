package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils

/**
 * Suspend block launched by ClassViewModel.getUnreadFlag.
 * Asks the repository for the unread flag of the stored member id.
 */
class UnreadFlagContinuation(private val model: com.ca.cleaneating.viewmodel.ClassViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.getUnreadFlag(CoroutineUtils.getString("user_member_id", ""), it) }
 }
}
