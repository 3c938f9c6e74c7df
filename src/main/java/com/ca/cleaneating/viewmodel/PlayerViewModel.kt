/*
 * Player state shared by the floating bar and the player page: LiveData for the album and current
 * chapter, plus Observable fields for data binding. Several fields are aliases of the same object.
 * Setting playing therefore also sets muted, and setting playable also sets mute, controls and
 * playAction.
 */
package com.ca.cleaneating.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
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

    /**
     * This is the same object as albumLiveData, typed as read-only TrackValue for bindings that
     * need only that view.
     */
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

    /** 播放页：章节列表与标题（即当前专辑） */
    @JvmField
    val mediaList: LiveData<MediaBeanWrapperList> = albumLiveData

    /** 播放页的播放键：选中 = 正在播放，可用 = 可播放 */
    @JvmField
    val muted = playing

    @JvmField
    val mute = playable

    /** 播放页的快进快退、进度条与上一首、选项键随可播放而可用 */
    @JvmField
    val controls = playable

    @JvmField
    val playAction = playable

    /**
     * Position, length and buffered amount are only held here; nothing in this class writes them.
     */
    @JvmField
    val currentTime = ObservableInt()

    @JvmField
    val duration = ObservableInt()

    @JvmField
    val buffer = ObservableInt()

    @JvmField
    val purchased = ObservableBoolean()

    /**
     * Passes a caller-built suspend block straight to launch, so the caller chooses both the
     * request and the result type T.
     */
    fun <T> loadUnlockList(block: suspend CoroutineScope.() -> Any?, handler: (Message<T>) -> Unit) =
        launch(block, handler)
}
