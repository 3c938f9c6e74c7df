/*
 * Suspending call that fetches one teacher's details by id through the teacher-detail view model's
 * repository; the scope argument is unused and awaitCall's result is returned.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.TeacherDetailViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 根据讲师id获取详情
 */
class LecturesListDetailCall(
    private val viewModel: TeacherDetailViewModel,
    private val teacherId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.getLecturesListDetail(teacherId, it) }
    }
}
