package app.player;

import android.content.Context;
import android.content.Intent;

import com.ca.cleaneating.player.notification.PlayerService;

import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;
import d.n.a.b;
import d.n.a.c;

/**
 * PlayerManager
 *
 * Shared entry point through which the app controls playback and the PlayerService
 */
public class PlayerManager {

    public static PlayerManager instance = new PlayerManager();

    public b<MediaBeanWrapperList, MediaBeanWrapper> player = new b<>();
    public Context context;

    public void playAt(int index) {
        if ((!player.c() || index != player.a_4.b)) {
            player.a_4.a(index);
            player.a(true);
            player.e();
        }
    }

    public void togglePlayPause() {
        if (player.c()) {
            player.d();
        } else {
            player.e();
        }
    }

    public void seekTo(int position) {
        d.n.a.f.b.a().k.b.seekTo(position);
    }

    public void playPrevious() {
        c<MediaBeanWrapperList, MediaBeanWrapper> playlist = player.a_4;
        int index = playlist.a_4;
        // Wrap around to the last item when at the start
        if (index == 0) {
            index = playlist.b().size();
        }
        index--;
        playlist.a_4 = index;
        playlist.b = playlist.d_4.indexOf(playlist.a());
        player.a(true);
        player.e();
    }

    public void setServiceRunning(boolean serviceRunning) {
        Intent intent = new Intent(context, PlayerService.class);
        if (serviceRunning) {
            context.startService(intent);
        } else {
            context.stopService(intent);
        }
    }

    public boolean isPlaying() {
        return player.c();
    }

    public MediaBeanWrapper getCurrentMedia() {
        return (MediaBeanWrapper) player.b();
    }

    public void stopPlayback() {
        d.n.a.f.b.a().k.b.stop();
        d.n.a.f.b.a().k.b.reset();
        player.g.setValue(true);
        player.c_3 = true;
        player.a(true);
        d.n.a.f.b.a().m = 1000;
        d.n.a.f.b.q.l = null;
        d.n.a.e.a listener = player.h;
        if (listener != null) {
            listener.a(false);
        }
    }

    public MediaBeanWrapperList getCurrentWrapper() {
        return (MediaBeanWrapperList) player.a_4.f;
    }

    public void stopService() {
        Intent intent = new Intent(context, PlayerService.class);
        context.stopService(intent);
    }
}
