/*
 * Wraps a single shared PlayerController and MediaPlayerHelper so callers can load albums, move
 * through tracks, pause, seek and stop, and can read the controller's LiveData. setContext must
 * run first: it stores the Context used to start and stop PlayerService and makes the controller's
 * notifier call setServiceRunning. Track moves change the controller's playlist indices, mark the
 * track as changing and then call playAudio. stopPlayback resets the media player and tells the
 * notifier to stop the service.
 */
package app.player;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.ca.cleaneating.player.notification.PlayerService;

import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;
import app.player.core.PlayerController;
import app.player.core.PlayingInfoManager;
import app.player.core.contract.IServiceNotifier;
import app.player.core.helper.MediaPlayerHelper;
import musicplayer.bean.event.ChangeMusicEvent;

import java.util.List;

/**
 * PlayerManager
 *
 * Shared entry point through which the app controls playback and the PlayerService
 */
public class PlayerManager {

    /**
     * Created eagerly when the class loads, so getInstance and direct uses of instance share one
     * object.
     */
    public static PlayerManager instance = new PlayerManager();

    public PlayerController<MediaBeanWrapperList, MediaBeanWrapper> player = new PlayerController<>();
    public Context context;

    public static PlayerManager getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        this.context = context;
        // After this, any notifier call from the controller starts or stops PlayerService with
        // this context.
        player.notifier = this::setServiceRunning;
    }

    public PlayerController<MediaBeanWrapperList, MediaBeanWrapper> getPlayer() {
        return player;
    }

    // the caching proxy's URL for a track's URL
    public String resolveUrl(String url) {
        return player.proxy.getProxyUrl(url);
    }

    public MutableLiveData<MediaBeanWrapper> getPlayingMusicLiveData() {
        return player.playingMusicLiveData;
    }

    public MutableLiveData<ChangeMusicEvent> getChangeMusicLiveData() {
        return player.changeMusicLiveData;
    }

    public MutableLiveData<Boolean> getPauseLiveData() {
        return player.pauseLiveData;
    }

    public void playMusic(MediaBeanWrapperList album, int index) {
        player.loadAlbum(album, index);
    }

    public List<MediaBeanWrapper> getAlbumMusics() {
        return player.playlist.albumMusics;
    }

    public int getDuration() {
        return MediaPlayerHelper.getInstance().getDuration();
    }

    public long getPosition() {
        return MediaPlayerHelper.getInstance().uiHolder.player.getCurrentPosition();
    }

    // how far the current track is loaded, in ms
    public int getBufferedPosition() {
        // The percent is multiplied in before dividing, so whole milliseconds are kept; for
        // example, a 200000 ms track at 37 percent gives 7400000 / 100 = 74000 ms.
        return getDuration() * MediaPlayerHelper.getInstance().bufferPercent / 100;
    }

    public void playNext() {
        player.playNext();
    }

    public void playAt(int index) {
        // Does nothing only when the player is already playing and the requested index is the
        // current album index; otherwise it restarts playback at that index.
        if ((!player.isPlaying() || index != player.playlist.albumIndex)) {
            player.playlist.setAlbumIndex(index);
            player.setChangingPlayingMusic(true);
            player.playAudio();
        }
    }

    public void togglePlayPause() {
        if (player.isPlaying()) {
            player.pauseAudio();
        } else {
            player.playAudio();
        }
    }

    public void seekTo(int position) {
        MediaPlayerHelper.getInstance().uiHolder.player.seekTo(position);
    }

    public void playPrevious() {
        PlayingInfoManager<MediaBeanWrapperList, MediaBeanWrapper> playlist = player.playlist;
        // Steps back one place in list() and wraps to the end; with currentIndex 0 and 5 items,
        // index becomes 5 and then 4.
        int index = playlist.currentIndex;
        // Wrap around to the last item when at the start
        if (index == 0) {
            index = playlist.list().size();
        }
        index--;
        playlist.currentIndex = index;
        // Keeps albumIndex matched to the new current item by finding it in albumMusics, which
        // gives -1 if the item is not there.
        playlist.albumIndex = playlist.albumMusics.indexOf(playlist.current());
        player.setChangingPlayingMusic(true);
        player.playAudio();
    }

    public void setServiceRunning(boolean serviceRunning) {
        // Requires setContext to have run, because the Intent and the start or stop call both use
        // context.
        Intent intent = new Intent(context, PlayerService.class);
        if (serviceRunning) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public MediaBeanWrapper getCurrentMedia() {
        return player.getCurrentPlayingMusic();
    }

    public void stopPlayback() {
        // The player is stopped and then reset, pause state is published as true, and progress and
        // listener settings are reset before the notifier turns the service off.
        MediaPlayerHelper.getInstance().uiHolder.player.stop();
        MediaPlayerHelper.getInstance().uiHolder.player.reset();
        player.pauseLiveData.setValue(true);
        player.isChanging = true;
        player.setChangingPlayingMusic(true);
        MediaPlayerHelper.getInstance().progressInterval = 1000;
        MediaPlayerHelper.instance.listener = null;
        IServiceNotifier listener = player.notifier;
        if (listener != null) {
            listener.notifyService(false);
        }
    }

    public MediaBeanWrapperList getCurrentWrapper() {
        return player.playlist.album;
    }

    public void stopService() {
        Intent intent = new Intent(context, PlayerService.class);
        context.stopService(intent);
    }
}
