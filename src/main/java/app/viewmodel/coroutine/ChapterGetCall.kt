/*
 * A suspend function that fetches one chapter by chapterId through the view model's repository,
 * returning whatever awaitCall yields for that call.
 */
package app.viewmodel.coroutine

import com.melbelix.baselib.network.awaitCall
import com.ca.cleaneating.viewmodel.CourseViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * 获取章节（音频）信息
 */
class ChapterGetCall(
    private val viewModel: CourseViewModel,
    private val chapterId: String,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return awaitCall { viewModel.mRepository.getChapterObj(chapterId, it) }
    }
}
