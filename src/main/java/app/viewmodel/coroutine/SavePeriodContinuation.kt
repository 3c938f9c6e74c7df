package app.viewmodel.coroutine

import com.melbelix.baselib.bean.SavePeriodReq

/**
 * Suspend block launched by BuyCourseViewModel.savePeriod.
 * Wraps the three values in a SavePeriodReq and sends it through the repository's savePeriod.
 */
suspend fun savePeriodContinuation(model: com.ca.cleaneating.viewmodel.BuyCourseViewModel, courseId: String, periodId: String, memberId: String): Any { 
         return model.mRepository.savePeriod(SavePeriodReq(courseId,periodId,memberId))
 }
