package app.player.notification;

import android.app.Notification;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.ca.cleaneating.R;
import com.ca.cleaneating.player.notification.PlayerService;

import app.player.media.MediaBeanWrapper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide target for a notification's album art: when the image loads or fails, it sets the art,
 * puts the service in the foreground with notification id 5, registers the media buttons and
 * pushes the title and artist.
 */
public class NotificationImageTarget extends CustomTarget {

    public final Notification notification;
    public final PlayerService service;
    public final String artist;
    public final String title;
    public final MediaBeanWrapper mediaItem;

    public NotificationImageTarget(
        PlayerService service, Notification notification, String title, String artist, MediaBeanWrapper mediaItem) {
        this.service = service;
        this.notification = notification;
        this.title = title;
        this.artist = artist;
        this.mediaItem = mediaItem;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        // The cast requires the Glide request behind this target to load a Bitmap.
        notification.contentView.setImageViewBitmap(R.id.player_album_art, (Bitmap) resource);
        service.startForeground(5, notification);
        service.audioFocusController.registerMediaButton(service.getApplicationContext());
        service.audioFocusController.updateMetadata(title, artist);
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
        // The failure path also calls updateNotification with a null value and the item's musicId
        // before showing the default album art.
        PlayerService.updateNotification(service, null, mediaItem.musicId);
        notification.contentView.setImageViewResource(R.id.player_album_art, R.drawable.bg_album_default);
        service.startForeground(5, notification);
        service.audioFocusController.registerMediaButton(service.getApplicationContext());
        service.audioFocusController.updateMetadata(title, artist);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
