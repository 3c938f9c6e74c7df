package app.player.control;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.RemoteControlClient;
import android.telephony.PhoneStateListener;
import android.util.Log;

import app.player.PlayerManager;
import com.ca.cleaneating.player.notification.PlayerReceiver;

/**
 * Pauses and resumes the shared player when audio focus changes, and registers a media-button
 * receiver and RemoteControlClient whose title and artist it can update. Auto pause and resume
 * only happen when a non-null FocusCallback was given. The resume flags live here so
 * PhoneCallListener can share the same state.
 */
public class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

    public final FocusCallback listener;
    public PhoneStateListener phoneStateListener;
    public RemoteControlClient remoteClient;
    public AudioManager audioManager;


    /**
     * Set by PhoneCallListener when a ringing call paused playback, and cleared once the phone is
     * idle again.
     */
    public boolean resumeAfterCall = false;
    /**
     * Set when a focus loss paused playback, so that a later focus gain resumes playback just
     * once.
     */
    public boolean resumeOnFocus = false;
    public boolean suppressFocusChange = false;

    @Override
    public void onAudioFocusChange(int focusChange) {
        // When set, exactly one focus change is ignored and the flag is cleared, whichever change
        // it was.
        if (suppressFocusChange) {
            suppressFocusChange = false;
        } else {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    // Pauses only a track that is really playing and not already paused, so focus
                    // gain never resumes a track the user paused.
                    if (listener != null && PlayerManager.instance.isPlaying() && !PlayerManager.instance.player.isPaused) {
                        PlayerManager.instance.player.pauseAudio();
                        resumeOnFocus = true;
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    if (resumeOnFocus) {
                        if (listener != null) {
                            PlayerManager.instance.player.playAudio();
                        }
                        resumeOnFocus = false;
                    }
                    // Other focus codes, such as transient losses, match no case and change
                    // nothing.
                    break;
            }
        }
    }

    public AudioFocusController(FocusCallback callback) {
        this.listener = callback;
    }

    public void registerMediaButton(Context context) {
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        ComponentName remoteComponent = new ComponentName(context, PlayerReceiver.class.getName());
        try {
            // The receiver and client are created only once per instance, but the transport flags
            // are set again on every call; any exception is logged and not thrown.
            if (remoteClient == null) {
                audioManager.registerMediaButtonEventReceiver(remoteComponent);
                Intent mediaIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
                mediaIntent.setComponent(remoteComponent);
                PendingIntent mediaPending = PendingIntent.getBroadcast(context, 0, mediaIntent, PendingIntent.FLAG_IMMUTABLE);
                remoteClient = new RemoteControlClient(mediaPending);
                audioManager.registerRemoteControlClient(remoteClient);
            }
            remoteClient.setTransportControlFlags(
                    RemoteControlClient.FLAG_KEY_MEDIA_PLAY |
                            RemoteControlClient.FLAG_KEY_MEDIA_PAUSE |
                            RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE |
                            RemoteControlClient.FLAG_KEY_MEDIA_STOP |
                            RemoteControlClient.FLAG_KEY_MEDIA_NEXT |
                            RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS);
        } catch (Exception e) {
            Log.e("tmessages", e.toString());
        }
    }

    /**
     * Does nothing until registerMediaButton has created the client; each call replaces the
     * metadata and asks again for music-stream focus with this object as listener.
     */
    public void updateMetadata(String trackName, String artist) {
        if (remoteClient != null) {
            RemoteControlClient.MetadataEditor metadataEditor = remoteClient.editMetadata(true);
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_ARTIST, artist);
            metadataEditor.putString(MediaMetadataRetriever.METADATA_KEY_TITLE, trackName);
            metadataEditor.apply();
            audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
    }

    /**
     * Declares no methods; only whether the instance is null is checked.
     */
    public interface FocusCallback {
    }
}
