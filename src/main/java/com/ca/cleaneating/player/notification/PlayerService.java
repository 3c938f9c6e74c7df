/*
 * Runs the player's background notification. onCreate hooks up audio focus, call-state listening
 * and a pause observer on PlayerManager. onStartCommand builds a RemoteViews notification for
 * PlayerManager's current media and album, and starts a Glide cover load. updateNotification puts
 * the loaded cover into the notification, but only while it still belongs to the current track.
 * The notification object and musicId are shared state: onStartCommand replaces them, while the
 * pause observer and the cover update read them and repost under id 5. onDestroy undoes the
 * observer, the listener and the focus.
 */
package com.ca.cleaneating.player.notification;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.ca.cleaneating.R;

import app.player.PlayerManager;
import app.player.control.AudioFocusController;
import app.player.control.PhoneCallListener;
import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;

/**
 * Keeps playback going in the background: a foreground notification with the current track (cover, title, album,
 * play/pause, next, close), media buttons and audio focus, and a pause while the phone rings.
 */
public class PlayerService extends Service implements AudioFocusController.FocusCallback {

    private static final String CHANNEL = "player";

    public AudioFocusController audioFocusController;
    private Notification notification;
    private String musicId;
    /**
     * Reposts the notification with the right play or pause icon on every pause change. Before
     * onStartCommand has built a notification, it does nothing. The Boolean itself is ignored,
     * since toggleIcon reads the player directly.
     */
    private final Observer<Boolean> pauseObserver = paused -> {
        if (notification != null) {
            notification.contentView.setImageViewResource(R.id.player_toggle, toggleIcon());
            notificationManager().notify(5, notification);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        audioFocusController = new AudioFocusController(this);
        // observeForever has no lifecycle owner. onDestroy must therefore remove this observer, or
        // the LiveData keeps a reference to the service.
        PlayerManager.getInstance().getPauseLiveData().observeForever(pauseObserver);
        // from Android 12 on, call states need READ_PHONE_STATE, which the app does not ask for
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S
                || checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED) {
            // The listener is stored on the controller so that onDestroy can find and unregister
            // it. When it stays null, onDestroy skips the unregister.
            audioFocusController.phoneStateListener = new PhoneCallListener(audioFocusController);
            telephony().listen(audioFocusController.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Current media and album are read from PlayerManager on each start. Both must already be
        // set, because name, title, musicId and coverUrl are read without null checks.
        MediaBeanWrapper music = PlayerManager.getInstance().getCurrentMedia();
        MediaBeanWrapperList album = PlayerManager.getInstance().getCurrentWrapper();
        String artist = album.title;
        RemoteViews views = new RemoteViews(getPackageName(), R.layout.notification_player);
        views.setTextViewText(R.id.player_title, music.name);
        views.setTextViewText(R.id.player_artist, artist);
        views.setImageViewResource(R.id.player_toggle, toggleIcon());
        views.setOnClickPendingIntent(R.id.player_toggle, action(PlayerReceiver.ACTION_TOGGLE));
        views.setOnClickPendingIntent(R.id.player_next, action(PlayerReceiver.ACTION_NEXT));
        views.setOnClickPendingIntent(R.id.player_close, action(PlayerReceiver.ACTION_CLOSE));
        // Each start builds a new Notification that replaces the old one, so the pause observer
        // and updateNotification always act on the latest track's views.
        notification = builder().setSmallIcon(android.R.drawable.ic_media_play).setContent(views).setOngoing(true).build();
        // musicId is recorded before the cover load begins, so a cover that arrives for an earlier
        // track fails the match in updateNotification.
        musicId = music.musicId;
        Glide.with(this).asBitmap().load(album.coverUrl)
                .into(new app.player.notification.NotificationImageTarget(this, notification, music.name, artist, music));
        // START_NOT_STICKY means the system does not recreate the service after killing its
        // process.
        return START_NOT_STICKY;
    }

    // shows the cover (null: the default one) in the notification, if it is still the track's musicId
    public static void updateNotification(PlayerService service, Bitmap cover, String musicId) {
        // Example: track A's cover finishes loading after track B has started. musicId is A but
        // service.musicId is B, so this returns and B's notification keeps its current art.
        if (service.notification == null || !TextUtils.equals(musicId, service.musicId)) {
            return;
        }
        if (cover != null) {
            service.notification.contentView.setImageViewBitmap(R.id.player_album_art, cover);
        } else {
            service.notification.contentView.setImageViewResource(R.id.player_album_art, R.drawable.bg_album_default);
        }
        service.notificationManager().notify(5, service.notification);
    }

    @Override
    public void onDestroy() {
        PlayerManager.getInstance().getPauseLiveData().removeObserver(pauseObserver);
        // The call listener is unregistered only when onCreate registered one, which happens below
        // Android 12 or when READ_PHONE_STATE is granted.
        if (audioFocusController.phoneStateListener != null) {
            telephony().listen(audioFocusController.phoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        if (audioFocusController.audioManager != null) {
            audioFocusController.audioManager.abandonAudioFocus(audioFocusController);
        }
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private int toggleIcon() {
        // A paused player shows the play icon; a playing one shows the pause icon.
        return PlayerManager.getInstance().player.isPaused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause;
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private TelephonyManager telephony() {
        return (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
    }

    private PendingIntent action(String action) {
        Intent intent = new Intent(action).setClass(this, PlayerReceiver.class);
        // Each action gets its own request code from hashCode. A mutability flag is mandatory for
        // PendingIntents when targeting Android 12 and up.
        return PendingIntent.getBroadcast(this, action.hashCode(), intent, PendingIntent.FLAG_IMMUTABLE);
    }

    private Notification.Builder builder() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return new Notification.Builder(this);
        }
        // Creating a channel whose id already exists does not add a second one, so this runs on
        // every build from Android O on.
        notificationManager().createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.player_channel), NotificationManager.IMPORTANCE_LOW));
        return new Notification.Builder(this, CHANNEL);
    }
}
