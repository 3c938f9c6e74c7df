/*
 * Hosts the app's screen and drives audio playback through the shared PlayerManager singleton.
 * onCreate sets the player's context, proxy cache and a media provider that blocks on a load
 * coroutine for each item, then observes the player's LiveData. playTrack either jumps within the
 * album already held in playerViewModel.albumLiveData or stops playback and hands a fresh playlist
 * to playAlbum. playAlbum loads the unlock list, converts it to tracks, publishes the album and
 * starts playback at the requested chapter. playbackLoading is set true just before playback
 * starts and cleared by the back-stack listener when PlayerFragment's entry is on top.
 */
package com.ca.cleaneating.activity

import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.viewModels
import androidx.fragment.app.FragmentManager
import app.ui.base.BaseActivity
import app.data.binding.BindingParams
import app.data.binding.Payload
import app.base.core.ext.showLoading
import app.player.PlayerManager
import app.player.media.MediaBeanWrapper
import app.player.media.MediaBeanWrapperList
import app.coroutines.MainActivityObserver
import app.coroutines.MediaLoadCoroutine
import app.coroutines.ResultObserver
import app.ui.fragment.PlayerFragment
import app.js.CoroutineUtils
import app.main.core.viewmodel.UnlockListCallback
import app.viewmodel.coroutine.UnlockListContinuation
import app.catalog.model.MediaItem
import app.transform.Transformer
import com.ca.cleaneating.R
import com.ca.cleaneating.fragment.MainFragment
import com.ca.cleaneating.viewmodel.MainViewModel
import com.ca.cleaneating.viewmodel.PlayerViewModel
import com.melbelix.baselib.bean.res.UnlockListBean
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.runBlocking
import me.yokeyword.fragmentation.Fragmentation
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator
import me.yokeyword.fragmentation.anim.FragmentAnimator
import java.util.ArrayList

class MainActivity : BaseActivity() {

    private val mainViewModel by viewModels<MainViewModel>()
    val playerViewModel by viewModels<PlayerViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CoroutineUtils.bindActivity(this)
        CoroutineUtils.initActivity(this)
        /**
         * 音频的播放的初始化操作
         */
        val manager = PlayerManager.getInstance()
        manager.setContext(applicationContext)

        //额外支持的音频格式
        val cacheKey: ArrayList<String> = arrayListOf()
        // These extensions go to setHttpProxyCacheServer together with the manager's context and
        // its resolveUrl function.
        cacheKey.add(".flac")
        cacheKey.add(".ape")
        PlayerManager.getInstance().getPlayer()
            .setHttpProxyCacheServer(manager.context, cacheKey, manager::resolveUrl)
        PlayerManager.getInstance().getPlayer()
            .setMediaProvider(object : Transformer<MediaItem<*>> {
                // runBlocking holds the calling thread until MediaLoadCoroutine.load returns; the
                // result comes back only through ref.element, which starts as null, so the
                // provider returns null unless load stores a wrapper there.
                override fun transform(source: MediaItem<*>): MediaItem<*>? {
                    val ref: Ref.ObjectRef<MediaBeanWrapper?> =
                        Ref.ObjectRef()
                    ref.element = null
                    runBlocking { MediaLoadCoroutine(this@MainActivity, source, ref).load() }
                    return ref.element
                }
            })
        //当音乐的状态发生变化时会进行回调
        PlayerManager.getInstance().playingMusicLiveData
            .observe(this, ResultObserver())

        PlayerManager.getInstance().changeMusicLiveData
            .observe(this, MainActivityObserver(this))
        // The same listener instance is removed in onDestroy, so registration and removal stay
        // paired for the activity's lifetime.
        supportFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        supportFragmentManager.removeOnBackStackChangedListener(backStackListener)
    }

    //点击输入框以外的区域时收起软键盘
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, so this runs once at the start of each gesture.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val focused = currentFocus
            if (focused != null) {
                val isEditText = focused is EditText
                var outside = false
                if (isEditText) {
                    // Bounds come from the focused view's window location plus its size. For
                    // example, an EditText at (100, 200) sized 300x80 spans x 100..400 and y
                    // 200..280, so a touch at (50, 250) counts as outside. Touches exactly on an
                    // edge also count as outside.
                    val location = intArrayOf(0, 0)
                    focused.getLocationInWindow(location)
                    val left = location[0]
                    val top = location[1]
                    val bottom = focused.height + top
                    val right = focused.width + left
                    if (ev.x <= left || ev.x >= right || ev.y <= top || ev.y >= bottom) {
                        outside = true
                    }
                }
                if (outside) {
                    // The token is read before clearFocus, and the keyboard is hidden only when
                    // the view still has a window token.
                    val token = focused.windowToken
                    if (isEditText) {
                        focused.clearFocus()
                    }
                    if (token != null) {
                        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
                    }
                }
            }
        }
        // The event is always passed on, so the touch still reaches the view under it after the
        // keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    private val backStackListener: FragmentManager.OnBackStackChangedListener =
        object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                val fm = supportFragmentManager
                // Only the topmost back-stack entry is inspected, and only an entry named with
                // PlayerFragment's class name clears the loading flag.
                val i = fm.backStackEntryCount - 1
                val backEntry = fm.getBackStackEntryAt(i)
                if (backEntry.name == PlayerFragment::class.java.name) {
                    playerViewModel.playbackLoading.set(false)
                }
            }
        }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     *
     *@Description:展示专辑列表并播放音乐
     */
    fun playTrack(
        albumId: String? = null, albumName: String? = null,
        uniqueId: String? = null, imageUrl: String? = null
    ) {
        // There are three cases. With the same album loaded, the chapter is looked up in its
        // tracks: if "c3" sits at position 2, playAt(2) runs, and if it is absent, playback stops.
        // With a different album, playback stops and a new playlist with empty musics is built.
        // With no album yet, a playlist is built without touching musics.
        val currentAlbum = playerViewModel.albumLiveData.value
        if (currentAlbum != null) {
            if (currentAlbum.albumId == albumId) {
                val tracks = currentAlbum.musics
                val index = tracks.indexOfFirst {
                    it.chapterId == uniqueId
                }
                if (index > -1) {
                    playerViewModel.playbackLoading.set(true)
                    PlayerManager.getInstance().playAt(index)
                } else {
                    PlayerManager.getInstance().stopService()
                }
            } else {
                PlayerManager.getInstance().stopService()
                val plist = MediaBeanWrapperList()
                plist.setAlbumId(albumId)
                plist.setAlbumName(albumName)
                plist.setImageUrl(imageUrl)
                plist.musics = arrayListOf()
                // A null albumId ends the call after playback has already been stopped, so nothing
                // new is loaded.
                if (albumId == null) return
                playAlbum(plist, albumId, uniqueId)
            }
        } else {
            val plist = MediaBeanWrapperList()
            plist.setAlbumId(albumId)
            plist.setAlbumName(albumName)
            plist.setImageUrl(imageUrl)
            if (albumId == null) return

            playAlbum(plist, albumId, uniqueId)
        }

    }

    fun playAlbum(
        plist: MediaBeanWrapperList, albumId: String?,
        uniqueId: String?,
    ) {
        // The loading indicator is shown before the request. The albumId!! relies on playTrack
        // having returned early for a null id.
        playerViewModel.loading.showLoading(activity)
        playerViewModel.loadUnlockList(
            UnlockListContinuation(
                playerViewModel,
                albumId!!
            ), UnlockListCallback(playerViewModel, this) { unlocks: List<UnlockListBean> ->
                if (unlocks.isNotEmpty()) {
                    // Each track varies only in imageOssId, chapterId and chapterName; every other
                    // constructor argument is the same for all entries.
                    plist.musics = unlocks.map {
                        MediaBeanWrapper(
                            it.imageOssId.toString(),
                            "videoId",
                            "",
                            0,
                            0f,
                            ""
                        ).apply {
                            chapterId = it.chapterId
                            chapterName = it.chapterName
                        }
                    }
                    // The album is published before playback starts, so a later playTrack with the
                    // same albumId takes the in-album playAt path.
                    playerViewModel.albumLiveData.value = plist
                    // map keeps the order of unlocks, so this index also addresses the same track
                    // in plist.musics.
                    val index = unlocks.indexOfFirst {
                        it.chapterId == uniqueId
                    }
                    if (index > -1) {
                        playerViewModel.playbackLoading.set(true)
                        PlayerManager.getInstance().playMusic(plist, index)
                    } else {
                        // When the chapter is not in the list, playback is stopped only if
                        // something is currently playing.
                        if (PlayerManager.getInstance().isPlaying) {
                            PlayerManager.getInstance().stopService()
                        }
                    }
                }
            })
    }

    override fun onCreateFragmentAnimator(): FragmentAnimator {
        return DefaultHorizontalAnimator()
    }

    /**
     * mainViewModel is the primary binding, and the other two are attached under explicit variable
     * ids.
     */
    override fun getBindingParams(): BindingParams {
        //7、2 为布局中数据绑定变量的 id
        return BindingParams(
            mainViewModel
        )
            .addBinding(7, playerViewModel)
            .addBinding(2, SearchAction())
    }

    override fun initView() {
        //Fragmentation 的全局配置
        Fragmentation.builder()
            .stackViewMode(0)
            .debug(false)
            .install()

        //fragment的管理
        val fragment = findFragment(MainFragment::class.java)
        // MainFragment is added as the root only when none is found, so a recreated activity that
        // already holds one does not get a second copy.
        if (fragment == null) {
            val args = Bundle()
            val mainFragment = MainFragment()
            mainFragment.arguments = args
            loadRootFragment(R.id.fl, mainFragment)
        }
    }

    /**
     * SearchAction is bound into the layout, so its openSearch can be triggered from there. It
     * starts a PlayerFragment created with every argument null.
     */
    inner class SearchAction : Payload() {
        @JvmField
        val mainActivity = this@MainActivity

        fun openSearch() {
            start(
                PlayerFragment.getInstance(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
                ), 2
            )

        }
    }
}
