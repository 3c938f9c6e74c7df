/*
 * Suspending call that loads courseware for a course id through the lesson view model's
 * repository, passing awaitCall's lambda argument as the last parameter.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.LessonViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 根据课程id获取课件内容
 */
class CourseWareCall(
    private val viewModel: LessonViewModel,
    private val courseId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.courseWare(courseId, it) }
    }
}
