/*
 * When a playback item is clicked, fetches the video and its play URL on the IO dispatcher and
 * stores them in the shared PlaybackConfig with AUTH type, then stops the player if it is playing.
 */
package app.ui.fragment

import androidx.lifecycle.viewModelScope
import app.course.adapter.PlayBackAdapter
import app.player.PlayerManager
import app.res.AuthType
import app.res.PlaybackConfig
import com.melbelix.baselib.bean.res.CoursePublicsItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/*
 * 点击回播合集列表
 */
class CoursePlaybackClickHandler(private val listener: CoursePubilcsPlayBackFragment) : PlayBackAdapter.PlayBackItemClick {

    override fun onItemClick(item: CoursePublicsItem?) {
        // Tied to the view model's scope, so the work is cancelled when that view model is
        // cleared; a null item passes a null videoId.
        listener.viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val video = listener.viewModel.getVideo(item?.videoId)
                val url = listener.viewModel.getPlayUrl(item?.videoId)
                PlaybackConfig.authType = AuthType.AUTH
                PlaybackConfig.videoId = video?.videoId
                PlaybackConfig.url = url
            }
            // This runs only after the IO block returns, so the stop comes after PlaybackConfig
            // has been filled.
            if (PlayerManager.getInstance().isPlaying) {
                PlayerManager.getInstance().player.stop()
            }
        }
    }
}
