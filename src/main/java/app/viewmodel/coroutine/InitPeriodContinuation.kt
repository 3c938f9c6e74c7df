package app.viewmodel.coroutine

/**
 * Suspend block launched by MineViewModel.getInitPeriod.
 * Calls the repository's getInitPeriod.
 */
suspend fun initPeriodContinuation(model: com.ca.cleaneating.viewmodel.MineViewModel): Any { 
         return model.mRepository.getInitPeriod()
 }
