/*
 * After a one-second pause, switches to the main dispatcher and hands the chosen chapter to
 * MainActivity's player. It reads the training id, cover URL and course name through
 * jump.listener.observer.fragment, and first sets playerViewModel.purchased to jump.flag. When the
 * flag is true it calls playTrack; otherwise it builds an album wrapper from the course id, name
 * and cover and calls playAlbum. If the fragment's activity is null or not a MainActivity, nothing
 * is played.
 */
package app.ui.fragment

import app.player.media.MediaBeanWrapperList
import com.ca.cleaneating.activity.MainActivity
import com.melbelix.baselib.bean.res.ChaptersGetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChapterJumpCoroutine(jump: CourseDetailFragment2.ChapterJumpState, chapterBean: ChaptersGetBean) {

    private val jump = jump
    private val chapterBean = chapterBean

    suspend fun run() {
        // Cancelling the calling scope during this wait stops run before anything plays.
        delay(1000)

        withContext(Dispatchers.Main) {
            val activity = jump.listener.observer.fragment.activity as? MainActivity ?: return@withContext
            activity.playerViewModel.purchased.set(jump.flag)

            if (jump.flag) {
                val albumId = jump.chapter.id
                val courseId = jump.listener.observer.fragment.trainingId
                val coverUrl = jump.listener.observer.fragment.coverUrl
                val categoryId = chapterBean.chapterId.toString()
                val chapterName = jump.chapter.chapterName
                val authorName = chapterBean.imageOssId.toString()
                // courseName is null until the view model's trainingCampData holds a value.
                val courseName = jump.listener.observer.fragment.viewModel.trainingCampData.value?.trainingName
                activity.playTrack(courseId,courseName,categoryId,coverUrl)
            } else {
                val albumId = jump.chapter.id
                val courseId = jump.listener.observer.fragment.trainingId
                val coverUrl = jump.listener.observer.fragment.coverUrl
                val categoryId = chapterBean.chapterId.toString()
                val courseName = jump.listener.observer.fragment.viewModel.trainingCampData.value?.trainingName
                activity.playAlbum(MediaBeanWrapperList().apply { setAlbumId(courseId); setAlbumName(courseName); setImageUrl(coverUrl) }, courseId, categoryId)
            }
        }
    }
}
