package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import kotlinx.coroutines.CoroutineScope
import com.melbelix.baselib.bean.SavePeriodReq

/**
 * Suspend block launched by BuyCourseViewModel.savePeriod.
 * Wraps the three values in a SavePeriodReq and sends it through the repository's savePeriod.
 */
class SavePeriodContinuation(private val model: com.ca.cleaneating.viewmodel.BuyCourseViewModel, private val courseId: String, private val periodId: String, private val memberId: String) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? { 
         return awaitCall { model.mRepository.savePeriod(SavePeriodReq(courseId,periodId,memberId), it) }
 }
}
