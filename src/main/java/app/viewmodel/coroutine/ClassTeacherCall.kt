/*
 * Suspending call that fetches the teachers of one class by id through the course view model's
 * repository and returns awaitCall's untyped result.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.CourseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取班级老师
 */
class ClassTeacherCall(
    private val viewModel: CourseViewModel,
    private val classId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.getClassTeacher(classId, it) }
    }
}
