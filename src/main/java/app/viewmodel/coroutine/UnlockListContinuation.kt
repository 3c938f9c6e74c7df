package app.viewmodel.coroutine

/**
 * Suspend block launched by PlayerViewModel.getUnlockList.
 * Passes the id to the repository's getUnlockList.
 */
suspend fun unlockListContinuation(model: com.ca.cleaneating.viewmodel.PlayerViewModel, id: String): Any { 
         return model.mRepository.getUnlockList(id)
 }
