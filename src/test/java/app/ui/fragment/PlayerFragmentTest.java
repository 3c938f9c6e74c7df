/*
 * Drives the app's audio player end to end under Robolectric, against a StubServer that serves
 * camp data and media URLs. Each test sets the system property the app reads for its server,
 * registers a 60-second track per media URL with ShadowMediaPlayer, builds MainActivity and starts
 * playback through the PlayerManager singleton. It then clicks the mini player, full player,
 * chapter list and catalog views and checks the current chapter, position and visibility. Server
 * data arrives on other threads, so checks poll through await(), which idles the main looper
 * between tries. The @After method stops the shared player and the server so the next test starts
 * clean.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.databinding.CourseDetailBinding;
import app.player.PlayerManager;
import app.player.core.helper.MediaPlayerHelper;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    /**
     * JUnit builds a new test instance for each test method, so each test gets its own server.
     */
    private final StubServer server = StubServer.start(0);

    @After
    public void stopServer() {
        // PlayerManager is a process-wide singleton that outlives the activity, so playback is
        // stopped here to keep it from leaking into the next test.
        PlayerManager.getInstance().player.stop();
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void aCampChapterPlaysInTheMiniPlayerAndTheFullPlayerControlsIt() throws InterruptedException {
        // Set before the activity is built, so the app's requests go to this test's server.
        System.setProperty("app.server.url", server.baseUrl());
        for (String audio : new String[]{"what-is-clean-eating", "food-labels"}) {
            // The shadow player only plays data sources registered here; each gets a 60_000 ms
            // duration and no preparation delay, so the tracks become playable without further
            // clock advance.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/" + audio + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerManager manager = PlayerManager.getInstance();

        // the seed camp's first chapter, as the lesson list starts it
        activity.playTrack("101", "21-day clean eating camp", "401", null);
        await(() -> manager.isPlaying() && "401".equals(manager.getCurrentMedia().chapterId));
        // The mini player is the container of its play toggle, so its visibility is read from the
        // toggle's parent.
        View miniPlayer = (View) activity.findViewById(R.id.tb_floatPlay).getParent();
        assertEquals(View.VISIBLE, miniPlayer.getVisibility());
        assertTrue(texts(miniPlayer).contains("21-day clean eating camp"));

        activity.findViewById(R.id.iv_floatCover).performClick();
        idle();
        View player = activity.findFragment(PlayerFragment.class).getView();
        assertTrue(texts(player).contains("21-day clean eating camp"));
        View toggle = player.findViewById(R.id.tb_play);
        assertTrue(toggle.isEnabled());

        // Pausing shows at once, but resuming is awaited because it may need the looper to run.
        toggle.performClick();
        assertFalse(manager.isPlaying());
        toggle.performClick();
        await(manager::isPlaying);

        // Next moves from chapter 401 to 402 and previous moves back; each waits until the new
        // chapter is actually playing.
        player.findViewById(R.id.iv_next).performClick();
        await(() -> manager.isPlaying() && "402".equals(manager.getCurrentMedia().chapterId));
        player.findViewById(R.id.iv_previous).performClick();
        await(() -> manager.isPlaying() && "401".equals(manager.getCurrentMedia().chapterId));

        // the chapter list: the second row names its chapter and plays it
        ((View) player.findViewById(R.id.iv_playerList).getParent()).performClick();
        idle();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rv_playerList);
        // A RecyclerView has no child rows until it is measured and laid out, and Robolectric does
        // not do that for a dialog on its own; row 1 is the second chapter.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        View row = list.getChildAt(1);
        assertEquals("Reading food labels", ((TextView) row.findViewById(R.id.tv_courseListName)).getText().toString());
        // Choosing a row plays that chapter and dismisses the list dialog.
        row.performClick();
        await(() -> manager.isPlaying() && "402".equals(manager.getCurrentMedia().chapterId));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The chapter from the list starts at 0, so forward gives 0 + 15_000 = 15_000 and backward
        // returns 15_000 - 15_000 = 0.
        player.findViewById(R.id.iv_forward).performClick();
        idle();
        assertEquals(15_000, manager.getPosition());
        player.findViewById(R.id.iv_backward).performClick();
        idle();
        assertEquals(0, manager.getPosition());

        // half the track loaded: the seek bar shows it on the next progress tick
        MediaPlayer mediaPlayer = MediaPlayerHelper.getInstance().uiHolder.player;
        // The private listener field is read by reflection and called directly to report 50%
        // buffered; 50% of the 60_000 ms track is 30_000, which the seek bar should take as its
        // secondary progress.
        ReflectionHelpers.<MediaPlayer.OnBufferingUpdateListener>getField(mediaPlayer, "mOnBufferingUpdateListener").onBufferingUpdate(mediaPlayer, 50);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(30_000, ((SeekBar) player.findViewById(R.id.sbP)).getSecondaryProgress());
    }

    @Test
    public void theMiniPlayerHidesUnderTheFullPlayerAndAfterItsCloseAndFollowsPlayback() throws InterruptedException {
        System.setProperty("app.server.url", server.baseUrl());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/what-is-clean-eating.wav"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerManager manager = PlayerManager.getInstance();
        activity.playTrack("101", "21-day clean eating camp", "401", null);
        await(manager::isPlaying);
        ToggleButton miniToggle = activity.findViewById(R.id.tb_floatPlay);
        View miniPlayer = (View) miniToggle.getParent();

        activity.findViewById(R.id.iv_floatCover).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // progress ticks
        assertEquals(View.GONE, miniPlayer.getVisibility()); // the full player's controls are free
        // Pausing in the full player first makes the later check show that the mini toggle follows
        // the paused state.
        activity.findFragment(PlayerFragment.class).requireView().findViewById(R.id.tb_play).performClick();
        activity.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, miniPlayer.getVisibility());
        assertFalse(miniToggle.isChecked()); // paused: 播放

        miniToggle.performClick();
        await(manager::isPlaying);
        assertTrue(miniToggle.isChecked());
        // Closing the mini player stops playback as well as hiding it, so its toggle ends up
        // unchecked.
        activity.findViewById(R.id.iv_floatClose).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, miniPlayer.getVisibility());
        assertFalse(miniToggle.isChecked());
    }

    @Test
    public void aCatalogChapterOfABoughtCampJumpsToItInThePlayer() throws Exception {
        System.setProperty("app.server.url", server.baseUrl());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/food-labels.wav"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Logging in as a member of the camp's period makes the camp count as bought.
        MineLogin.logIn(server, "13800000001"); // Lily, in period 201 of camp 101
        activity.start(CourseDetailFragment2.FACTORY.newInstance("101", false));
        // The detail fragment and its adapter appear only after the camp data loads on another
        // thread.
        await(() -> activity.findFragment(CourseDetailFragment2.class) != null
                && activity.findFragment(CourseDetailFragment2.class).courseAdapter != null);
        CourseDetailFragment2 camp = activity.findFragment(CourseDetailFragment2.class);
        ((CourseDetailBinding) camp.mBinding).authorText.performClick(); // the catalog tab
        idle();
        RecyclerView catalog = camp.requireView().findViewById(R.id.rv_courseCatalog);
        assertEquals(View.VISIBLE, catalog.getVisibility());
        // Laid out by hand so the catalog creates row views that find() can search.
        catalog.measure(0, 0);
        catalog.layout(0, 0, 1000, 2000);

        // The match is the chapter's title TextView, so the click goes to its parent, the row.
        View chapter = find(catalog, "Reading food labels");
        ((View) chapter.getParent()).performClick();
        await(() -> camp.getCourseViewModel().chaptersResult.getValue() != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the jump waits a second
        PlayerManager manager = PlayerManager.getInstance();
        // The chapter is 402 of album 101, and the activity's player view model records the camp
        // as purchased.
        await(() -> manager.isPlaying() && "402".equals(manager.getCurrentMedia().chapterId));
        assertEquals("101", manager.getCurrentWrapper().albumId);
        assertTrue(activity.getPlayerViewModel().purchased.get());
    }

    @Test
    public void aCampOpenedOfflineWhileATrackPlaysStaysOpen() throws InterruptedException {
        System.setProperty("app.server.url", server.baseUrl());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/what-is-clean-eating.wav"),
                new ShadowMediaPlayer.MediaInfo(60_000, 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.playTrack("101", "21-day clean eating camp", "401", null);
        await(PlayerManager.getInstance()::isPlaying);
        server.stop(); // offline: the camp's data doesn't come
        // With the server stopped, the fragment gets no camp data, yet after two seconds of
        // progress ticks it must still be resumed.
        activity.start(CourseDetailFragment2.FACTORY.newInstance("101", false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the track's progress ticks
        assertTrue(activity.findFragment(CourseDetailFragment2.class).isResumed());
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string exactly, or null when none in the subtree matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    // the chapters load from the server stand-in on other threads
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Collects the text of every TextView in the subtree in pre-order; any other leaf view adds
     * nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * Runs only main-looper tasks that are already due; it does not advance the clock, unlike
     * idleFor.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
