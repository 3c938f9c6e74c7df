package com.ca.cleaneating.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.catalog.model.MediaItem
import app.catalog.model.TrackValue
import app.player.media.MediaBeanWrapper
import app.player.media.MediaBeanWrapperList
import com.melbelix.baselib.network.Message
import com.melbelix.baselib.network.repository.MediaRepository
import com.melbelix.baselib.viewModel.AppModelNet
import kotlinx.coroutines.CoroutineScope

/**
 * 播放器（底部悬浮播放条与播放页）的 ViewModel
 */
class PlayerViewModel : AppModelNet<MediaRepository>() {
    /** 当前播放的专辑（训练营的已解锁章节） */
    @JvmField
    val albumLiveData = MutableLiveData<MediaBeanWrapperList>()

    /** 当前播放的章节 */
    @JvmField
    val playingMedia = MutableLiveData<MediaBeanWrapper>()

    @JvmField
    val trackInfo: LiveData<out TrackValue<*, *>> = albumLiveData

    @JvmField
    val mediaInfo: LiveData<out MediaItem<*>> = playingMedia

    @JvmField
    val playbackLoading = ObservableBoolean()

    @JvmField
    val playing = ObservableBoolean()

    @JvmField
    val playerVisible = ObservableBoolean()

    @JvmField
    val playable = ObservableBoolean()

    @JvmField
    val canReload = ObservableBoolean()

    @JvmField
    val reload = ObservableBoolean()

    @JvmField
    val progress = ObservableBoolean()

    fun <T> loadUnlockList(block: suspend CoroutineScope.() -> Any?, handler: (Message<T>) -> Unit) =
        launch(block, handler)
}
