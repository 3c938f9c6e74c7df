package app.viewmodel.coroutine

/**
 * Suspend block launched by ConfigViewModel.loading.
 * Calls the repository's loading.
 */
suspend fun loadingContinuation(model: com.ca.cleaneating.viewmodel.ConfigViewModel): Any { 
         return model.mRepository.loading()
 }
