package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block launched by BuyCourseViewModel.choosePeriod.
 * Passes the id to the repository's choosePeriod.
 */
class ChoosePeriodContinuation(private val model: com.ca.cleaneating.viewmodel.BuyCourseViewModel, private val periodId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.choosePeriod(periodId, it) }
 }
}
