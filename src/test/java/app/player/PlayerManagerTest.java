package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.player.notification.PlayerService;
import com.melbelix.baselib.network.ServerSetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.Arrays;

import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;

@RunWith(RobolectricTestRunner.class)
public class PlayerManagerTest {

    @Test
    public void playsPausesSkipsAndSeeksAnAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        MediaBeanWrapperList album = new MediaBeanWrapperList();
        album.setAlbumId("camp1");
        album.setMusics(Arrays.asList(track("c1"), track("c2")));
        PlayerManager manager = PlayerManager.getInstance();
        manager.setContext(app);

        manager.playMusic(album, 0);
        idle();
        assertTrue(manager.isPlaying());
        assertEquals("c1", playingChapter(manager));
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        PlayerService service = Robolectric.buildService(PlayerService.class).create().startCommand(0, 1).get();
        idle();
        View notification = shadowOf(service).getLastForegroundNotification().contentView.apply(app, null);
        assertEquals("c1.wav", ((TextView) notification.findViewById(R.id.player_title)).getText().toString());

        manager.seekTo(20_000);
        idle();
        assertEquals(20_000, manager.getPosition());

        manager.togglePlayPause();
        assertFalse(manager.isPlaying());

        manager.playNext();
        idle();
        assertTrue(manager.isPlaying());
        assertEquals("c2", playingChapter(manager));
        assertEquals(1, manager.player.playlist.currentIndex);

        manager.playPrevious();
        idle();
        assertEquals("c1", playingChapter(manager));
        assertEquals(0, manager.player.playlist.currentIndex);
    }

    private static MediaBeanWrapper track(String chapterId) {
        String url = ServerSetting.baseUrl() + "media/" + chapterId + ".wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MediaBeanWrapper track = new MediaBeanWrapper("vod-" + chapterId, chapterId, chapterId + ".wav", 0, 60f, chapterId);
        track.url = url;
        return track;
    }

    private static String playingChapter(PlayerManager manager) {
        return ((MediaBeanWrapper) manager.getChangeMusicLiveData().getValue().music).chapterId;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
