/*
 * Drives the PlayerManager singleton under Robolectric, with ShadowMediaPlayer given fixed
 * durations for URLs on a local StubServer. The first test plays a two-track album, then checks
 * the started PlayerService and its notification title, a seek, a pause and moves between tracks.
 * The second test plays a chapter with no URL and waits until the manager has a URL from the
 * server named by app.server.url. The main looper is idled after each step so posted player work
 * runs before the assertions.
 */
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
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.player.notification.PlayerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;

import server.StubServer;

import app.player.media.MediaBeanWrapper;
import app.player.media.MediaBeanWrapperList;

@RunWith(RobolectricTestRunner.class)
public class PlayerManagerTest {

    private final StubServer server = StubServer.start(0);

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void playsPausesSkipsAndSeeksAnAlbum() {
        Application app = RuntimeEnvironment.getApplication();
        MediaBeanWrapperList album = new MediaBeanWrapperList();
        album.setAlbumId("camp1");
        album.setMusics(Arrays.asList(track("c1", "what-is-clean-eating"), track("c2", "food-labels")));
        PlayerManager manager = PlayerManager.getInstance();
        manager.setContext(app);

        // Index 0 is the c1 track.
        manager.playMusic(album, 0);
        idle();
        assertTrue(manager.isPlaying());
        assertEquals("c1", playingChapter(manager));
        // Robolectric only records the service start, so the test builds and starts PlayerService
        // itself.
        assertEquals(PlayerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        PlayerService service = Robolectric.buildService(PlayerService.class).create().startCommand(0, 1).get();
        idle();
        // Inflates the notification's RemoteViews so the title view can be read.
        View notification = shadowOf(service).getLastForegroundNotification().contentView.apply(app, null);
        // The title is the file name passed to the track as its third argument.
        assertEquals("what-is-clean-eating.wav", ((TextView) notification.findViewById(R.id.player_title)).getText().toString());

        // 20,000 ms lies inside the 60,000 ms length the shadow reports, so the position reads
        // back as given.
        manager.seekTo(20_000);
        idle();
        assertEquals(20_000, manager.getPosition());

        // While playing, togglePlayPause pauses.
        manager.togglePlayPause();
        assertFalse(manager.isPlaying());

        // Moves from index 0 to index 1, the c2 track, and plays it.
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

    @Test
    public void aChapterWithoutItsUrlIsLoadedFromTheServerThenPlayed() throws InterruptedException {
        // Points the app's server setting at the stub, so the missing URL is fetched from it.
        System.setProperty("app.server.url", server.baseUrl());
        String playUrl = server.baseUrl() + "media/what-is-clean-eating.wav";
        // Registers a 2 s medium for the URL the server is expected to return.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(playUrl), new ShadowMediaPlayer.MediaInfo(2_000, 0));
        Robolectric.buildActivity(MainActivity.class).setup();
        MediaBeanWrapperList album = new MediaBeanWrapperList();
        // as MainActivity.playAlbum makes a chapter: its audio id, no URL yet
        album.setMusics(new ArrayList<>(Arrays.asList(new MediaBeanWrapper("501", "videoId", "", 0, 0f, "c1"))));
        PlayerManager manager = PlayerManager.getInstance();

        manager.playMusic(album, 0);
        // Polls up to 250 times, 20 ms apart (about 5 s), and idles the main looper each time so
        // the fetched result can reach the player.
        for (int i = 0; i < 250 && !manager.isPlaying(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(manager.isPlaying());
        // The URL the player now holds is built on the stub server's base URL.
        assertEquals(playUrl, manager.getCurrentMedia().url);
        assertEquals("c1", manager.getCurrentMedia().chapterId);
    }

    // a track of the server's audio (ShadowMediaPlayer plays it as a 60 s medium)
    private MediaBeanWrapper track(String chapterId, String audio) {
        String url = server.baseUrl() + "media/" + audio + ".wav";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MediaBeanWrapper track = new MediaBeanWrapper("vod-" + chapterId, chapterId, audio + ".wav", 0, 60f, chapterId);
        // With url set in advance, the first test plays without asking the server; the second test
        // covers a chapter without one.
        track.url = url;
        return track;
    }

    private static String playingChapter(PlayerManager manager) {
        // Reads the current chapter from the value of the manager's change-music LiveData.
        return ((MediaBeanWrapper) manager.getChangeMusicLiveData().getValue().music).chapterId;
    }

    private static void idle() {
        // Runs every task posted to the main looper so far.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
