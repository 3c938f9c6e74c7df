package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall

/**
 * Suspend block launched by PlayerViewModel.getUnlockList.
 * Passes the id to the repository's getUnlockList.
 */
suspend fun unlockListContinuation(model: com.ca.cleaneating.viewmodel.PlayerViewModel, id: String): Any { 
         return awaitCall { model.mRepository.getUnlockList(id, it) }!!
 }
