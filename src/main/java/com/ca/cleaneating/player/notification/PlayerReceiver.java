/*
 * Turns media-button broadcasts and the player notification's button intents into calls on the
 * shared PlayerManager instance. Media-button events are filtered to key-down only. The three
 * custom actions map straight to toggle, next and stop. Unknown actions and unhandled key codes do
 * nothing.
 */
package com.ca.cleaneating.player.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import app.player.PlayerManager;

/**
 * Media buttons (headset, lock screen) and the buttons of the player notification.
 */
public class PlayerReceiver extends BroadcastReceiver {

    /**
     * PlayerService puts these action strings into the notification's PendingIntents, and each
     * must match one of the equals checks in onReceive.
     */
    public static final String ACTION_TOGGLE = "com.ca.cleaneating.player.TOGGLE";
    public static final String ACTION_NEXT = "com.ca.cleaneating.player.NEXT";
    public static final String ACTION_CLOSE = "com.ca.cleaneating.player.CLOSE";

    @Override
    public void onReceive(Context context, Intent intent) {
        PlayerManager manager = PlayerManager.getInstance();
        String action = intent.getAction();
        if (Intent.ACTION_MEDIA_BUTTON.equals(action)) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
            // A missing key event returns here, and so does any non-down action, such as the up
            // event that follows a press. One press then toggles once, not twice.
            if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                return;
            }
            // Previous is reachable only as a media key, because the notification wires only
            // toggle, next and close.
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_HEADSETHOOK:
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    manager.togglePlayPause();
                    break;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                    manager.playNext();
                    break;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                    manager.playPrevious();
                    break;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    manager.stopPlayback();
                    break;
            }
        } else if (ACTION_TOGGLE.equals(action)) {
            manager.togglePlayPause();
        } else if (ACTION_NEXT.equals(action)) {
            manager.playNext();
        } else if (ACTION_CLOSE.equals(action)) {
            manager.stopPlayback();
        }
    }
}
