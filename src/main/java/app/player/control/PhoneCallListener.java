package app.player.control;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.player.PlayerManager;

/**
 * Pauses the shared player when the phone rings and resumes it when the call state returns to
 * idle, sharing the resume flag held by the AudioFocusController.
 */
public class PhoneCallListener extends PhoneStateListener {
    public final AudioFocusController controller;

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Off-hook matches neither branch, so an answered call keeps playback paused until idle.
        if (state == TelephonyManager.CALL_STATE_IDLE) {
            if (controller.resumeAfterCall) {
                if (controller.listener != null) {
                    PlayerManager.instance.player.playAudio();
                }
                controller.resumeAfterCall = false;
            }
        } else if (state == TelephonyManager.CALL_STATE_RINGING) {
            if (controller.listener != null && PlayerManager.instance.isPlaying() && !PlayerManager.instance.player.isPaused) {
                PlayerManager.instance.player.pauseAudio();
                controller.resumeAfterCall = true;
            }
        }
        super.onCallStateChanged(state, incomingNumber);
    }

    public PhoneCallListener(AudioFocusController controller) {
        this.controller = controller;
    }
}
