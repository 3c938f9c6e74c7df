// Stands in for the audio-player library behind PlayerManager (KunMinX-style PlayerController, obfuscated d.n.a.b,
// not served): plays the current track of its PlayingInfoManager through MediaPlayerHelper (android.media.MediaPlayer)
// and reports the track, its progress and pauses through LiveData.
package app.player.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.List;

import app.catalog.model.MediaItem;
import app.catalog.model.TrackValue;
import app.player.core.contract.IServiceNotifier;
import app.player.core.helper.MediaPlayerHelper;
import app.transform.Transformer;
import musicplayer.bean.event.ChangeMusicEvent;

public class PlayerController<B extends TrackValue<M, ?>, M extends MediaItem<?>> {

    public final PlayingInfoManager<B, M> playlist = new PlayingInfoManager<>();
    public boolean isPaused = true;
    public boolean isChanging = true;
    public final MutableLiveData<M> playingMusicLiveData = new UnPeekLiveData<>();
    public final MutableLiveData<ChangeMusicEvent> changeMusicLiveData = new UnPeekLiveData<>();
    public final MutableLiveData<Boolean> pauseLiveData = new UnPeekLiveData<>();
    public IServiceNotifier notifier;
    public HttpProxyCacheServer proxy;

    private List<String> proxyFormats;
    private UrlResolver urlResolver;
    private Transformer<? super M> mediaProvider;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final MediaPlayerHelper.Listener helperListener = new MediaPlayerHelper.Listener() {
        @Override
        public void onProgress() {
            playingMusicLiveData.setValue(playlist.current());
            // the app's progress observers (PlayerFragment, MainActivity) watch changeMusicLiveData
            changeMusicLiveData.setValue(new ChangeMusicEvent(playlist.album, playlist.current()));
        }

        @Override
        public void onCompletion() {
            playNext();
        }
    };

    // tracks whose URL ends with one of formats are played through the caching proxy, at the URL resolver gives
    public void setHttpProxyCacheServer(Context context, List<String> formats, UrlResolver resolver) {
        proxy = new HttpProxyCacheServer(context);
        proxyFormats = formats;
        urlResolver = resolver;
    }

    // asked for the playable form of a track that has no URL yet; it may block until the track is loaded
    public void setMediaProvider(Transformer<? super M> provider) {
        mediaProvider = provider;
    }

    public void loadAlbum(B album, int index) {
        playlist.setAlbum(album, index);
        setChangingPlayingMusic(true);
        playAudio();
    }

    public boolean isPlaying() {
        return MediaPlayerHelper.getInstance().isPlaying();
    }

    public M getCurrentPlayingMusic() {
        return playlist.current();
    }

    public void setChangingPlayingMusic(boolean changing) {
        isChanging = changing;
        if (changing) {
            changeMusicLiveData.setValue(new ChangeMusicEvent(playlist.album, playlist.current()));
        }
    }

    public void playAudio() {
        MediaPlayerHelper helper = MediaPlayerHelper.getInstance();
        if (isChanging) {
            M music = playlist.current();
            if (TextUtils.isEmpty(music.url) && mediaProvider != null) {
                new Thread(() -> {
                    MediaItem<?> loaded = mediaProvider.transform(music);
                    if (loaded != null) {
                        main.post(() -> onLoaded(music, (M) loaded));
                    }
                }).start();
                return;
            }
            isChanging = false;
            helper.listener = helperListener;
            helper.play(resolve(music.url));
        } else {
            helper.resume();
        }
        isPaused = false;
        pauseLiveData.setValue(false);
        if (notifier != null) {
            notifier.notifyService(true);
        }
    }

    public void pauseAudio() {
        MediaPlayerHelper.getInstance().pause();
        isPaused = true;
        pauseLiveData.setValue(true);
    }

    public void playNext() {
        playlist.setAlbumIndex((playlist.albumIndex + 1) % playlist.albumMusics.size());
        setChangingPlayingMusic(true);
        playAudio();
    }

    public void stop() {
        MediaPlayerHelper.getInstance().stop();
        isPaused = true;
        isChanging = true;
        pauseLiveData.setValue(true);
    }

    private void onLoaded(M music, M loaded) {
        int index = playlist.list().indexOf(music);
        if (index > -1) {
            playlist.list().set(index, loaded);
        }
        if (isChanging && playlist.current() == loaded) {
            playAudio();
        }
    }

    private String resolve(String url) {
        if (proxy != null && urlResolver != null) {
            String path = url.split("\\?")[0];
            for (String format : proxyFormats) {
                if (path.endsWith(format)) {
                    return urlResolver.resolve(url);
                }
            }
        }
        return url;
    }

    public interface UrlResolver {
        String resolve(String url);
    }
}
