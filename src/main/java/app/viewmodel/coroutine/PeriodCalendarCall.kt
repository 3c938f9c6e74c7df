/*
 * Suspending call that fetches the calendar for one period through the study-calendar view model's
 * repository and returns awaitCall's result as Any?.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.StudyCalendarViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取期数日历
 */
class PeriodCalendarCall(
    private val viewModel: StudyCalendarViewModel,
    private val period: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.getPeriodCalendar(period, it) }
    }
}
