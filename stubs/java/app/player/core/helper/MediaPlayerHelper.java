// Stands in for the audio-player library behind PlayerManager (KunMinX-style MediaPlayerHelper, obfuscated
// d.n.a.f.b, not served): one android.media.MediaPlayer that prepares a URL and starts it, with a progress tick
// and how much of the track is buffered.
package app.player.core.helper;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;

public class MediaPlayerHelper {

    public static MediaPlayerHelper instance;

    public final MediaPlayerHolder uiHolder = new MediaPlayerHolder();
    public int progressInterval = 1000;
    public Listener listener;
    public int bufferPercent;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private boolean prepared;

    public static MediaPlayerHelper getInstance() {
        if (instance == null) {
            instance = new MediaPlayerHelper();
        }
        return instance;
    }

    private MediaPlayerHelper() {
        uiHolder.player.setOnPreparedListener(mp -> {
            prepared = true;
            resume();
        });
        uiHolder.player.setOnBufferingUpdateListener((mp, percent) -> bufferPercent = percent);
        uiHolder.player.setOnCompletionListener(mp -> {
            if (listener != null) {
                listener.onCompletion();
            }
        });
    }

    public void play(String url) {
        MediaPlayer player = uiHolder.player;
        player.reset();
        prepared = false;
        bufferPercent = 0;
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            Log.e("MediaPlayerHelper", "cannot play " + url, e);
            return;
        }
        player.prepareAsync();
    }

    public void resume() {
        if (prepared) {
            uiHolder.player.start();
            tick();
        }
    }

    public void pause() {
        if (prepared) {
            uiHolder.player.pause();
        }
    }

    public void stop() {
        uiHolder.player.reset();
        prepared = false;
    }

    public boolean isPlaying() {
        return uiHolder.player.isPlaying();
    }

    public int getDuration() {
        return prepared ? uiHolder.player.getDuration() : 0;
    }

    private void tick() {
        handler.removeCallbacks(tick);
        if (isPlaying()) {
            if (listener != null) {
                listener.onProgress();
            }
            handler.postDelayed(tick, progressInterval);
        }
    }

    public static class MediaPlayerHolder {
        public final MediaPlayer player = new MediaPlayer();
    }

    public interface Listener {
        void onProgress();

        void onCompletion();
    }
}
