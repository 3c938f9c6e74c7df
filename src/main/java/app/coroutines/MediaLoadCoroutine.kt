/*
 * Replaces a playlist entry with fully loaded media. It fetches a MediaBean by the item's vodId,
 * wraps it, publishes the wrapper through holder and copies the chapter id, index and name onto
 * it. It then stores the wrapper at the playlist position whose chapterId matches. If the player
 * is idle on that position, it toggles playback on the UI thread.
 */
package app.coroutines

import app.catalog.model.MediaItem
import app.player.PlayerManager
import app.player.media.MediaBeanWrapper
import android.app.Activity
import com.melbelix.baselib.bean.MediaBean
import com.melbelix.baselib.network.BaseResponse
import com.melbelix.baselib.network.Interfaces
import com.melbelix.baselib.network.RetrofitClient
import com.melbelix.baselib.network.awaitCall
import kotlin.jvm.internal.Ref

class MediaLoadCoroutine constructor(
    private val parent: Activity,
    private val mediaItem: MediaItem<*>,
    private val holder: Ref.ObjectRef<MediaBeanWrapper?>,
) {
    suspend fun load() {
        val service  = (RetrofitClient.getInstance()).create(Interfaces::class.java)
        // Shadows the constructor property. The cast throws if the item is not a MediaBeanWrapper.
        val mediaItem = mediaItem as MediaBeanWrapper
        val response = awaitCall { service.getMediaBean(mediaItem.vodId, it) } as BaseResponse<MediaBean>
        val loadedMedia = MediaBeanWrapper(response.data())
        holder.element = loadedMedia

        val bean = loadedMedia
        bean.chapterId = mediaItem.chapterId
        bean.index = mediaItem.index
        bean.chapterName = mediaItem.chapterName

        val instance = PlayerManager.getInstance()
        val list = instance.player.playlist.albumMusics
        val index = list.indexOfFirst { mediaItem.chapterId == it!!.chapterId }
        instance.player.playlist.list()[index] = loadedMedia

        if (!instance.isPlaying && index == instance.player.playlist.currentIndex) {
            // Toggle playback on the main thread
            parent.runOnUiThread { PlayerManager.getInstance().togglePlayPause() }
        }
    }
}
