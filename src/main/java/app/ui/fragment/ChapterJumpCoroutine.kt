package app.ui.fragment

import com.ca.cleaneating.activity.MainActivity
import com.melbelix.baselib.bean.res.ChaptersGetBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChapterJumpCoroutine(jump: CourseDetailFragment2.ChapterJumpState, chapterBean: ChaptersGetBean) {

    private val jump = jump
    private val chapterBean = chapterBean

    suspend fun run() {
        delay(1000)

        withContext(Dispatchers.Main) {
            val activity = jump.`this$0`.parent.fragment.activity as? MainActivity ?: return@withContext

            if (jump.flag) {
                val albumId = jump.chapter.id
                val courseId = jump.`this$0`.parent.fragment.courseId
                val coverUrl = jump.`this$0`.parent.fragment.coverUrl
                val categoryId = chapterBean.chapterId.toString()
                val chapterName = jump.chapter.chapterName
                val authorName = chapterBean.imageOssId.toString()
                val courseName = jump.`this$0`.parent.fragment.viewModel.trainingCamp.value?.trainingName
                activity.playTrack(courseId,courseName,categoryId,coverUrl)
            } else {
                val albumId = jump.chapter.id
                val courseId = jump.`this$0`.parent.fragment.courseId
                val coverUrl = jump.`this$0`.parent.fragment.coverUrl
                val categoryId = chapterBean.chapterId.toString()
                val courseName = jump.`this$0`.parent.fragment.viewModel.trainingCamp.value?.trainingName
                activity.playAlbum(albumId,courseId,coverUrl,categoryId,playAll = jump.flag,courseName = courseName)
            }
        }
    }
}
