package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block launched by PlayerViewModel.getUnlockList.
 * Passes the id to the repository's getUnlockList.
 */
class UnlockListContinuation(private val model: com.ca.cleaneating.viewmodel.PlayerViewModel, private val id: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.getUnlockList(id, it) }
 }
}
