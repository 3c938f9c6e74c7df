package app.coroutines

import app.player.PlayerManager
import app.player.media.MediaBeanWrapper
import com.ca.cleaneating.activity.MainActivity
import com.melbelix.baselib.network.Interfaces
import com.melbelix.baselib.network.RetrofitClient
import kotlin.jvm.internal.Ref

class MediaLoadCoroutine constructor(
    private val parent: MainActivity.MediaCallback,
    private val mediaItem: d.n.a.d.a.b,
    private val holder: Ref.ObjectRef<MediaBeanWrapper?>,
) {
    suspend fun load() {
        val service  = (RetrofitClient.getInstance()).create(Interfaces::class.java)
        val mediaItem = mediaItem as MediaBeanWrapper
        val loadedMedia = MediaBeanWrapper(service.getMediaBean(mediaItem.vodId).data())
        holder.element = loadedMedia

        val bean = loadedMedia
        bean.chapterId = mediaItem.chapterId
        bean.index = mediaItem.index

        val instance = PlayerManager.getInstance()
        val list = instance.player.playlist.albumMusics
        val index = list.indexOfFirst { mediaItem.chapterId == it!!.chapterId }
        instance.player.playlist.list()[index] = loadedMedia

        if (!instance.isPlaying && index == instance.player.playlist.currentIndex) {
            // Queue the playback toggle on the activity's action queue
            parent.activity.post(Runnable { PlayerManager.getInstance().togglePlayPause() })
        }
    }
}
