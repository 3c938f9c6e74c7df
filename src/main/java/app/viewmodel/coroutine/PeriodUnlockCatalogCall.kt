/*
 * Suspending call that fetches the unlocked course catalog for a given period and stage through
 * the study-calendar repository, passing both strings through unchanged.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.StudyCalendarViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取期数日已解锁的课程内容
 */
class PeriodUnlockCatalogCall(
    private val viewModel: StudyCalendarViewModel,
    private val period: String,
    private val stage: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.getPeriodUnlockCatalog(period, stage, it) }
    }
}
