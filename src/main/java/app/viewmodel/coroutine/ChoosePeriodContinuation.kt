package app.viewmodel.coroutine

/**
 * Suspend block launched by BuyCourseViewModel.choosePeriod.
 * Passes the id to the repository's choosePeriod.
 */
suspend fun choosePeriodContinuation(model: com.ca.cleaneating.viewmodel.BuyCourseViewModel, periodId: String): Any { 
         return model.mRepository.choosePeriod(periodId)
 }
