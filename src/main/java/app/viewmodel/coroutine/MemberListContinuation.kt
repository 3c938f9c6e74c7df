package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import app.js.CoroutineUtils

/**
 * Suspend block launched by MessageViewModel.getList.
 * Requests the message list of the stored member id through the repository's memberList.
 */
class MemberListContinuation(private val model: com.ca.cleaneating.viewmodel.MessageViewModel, private val page: Int, private val count: Int, private val unread: Boolean) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.memberList(page,count, unread,CoroutineUtils.getString("user_member_id", ""), it) }
 }
}
