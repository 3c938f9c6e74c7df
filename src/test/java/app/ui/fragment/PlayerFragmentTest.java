package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.player.PlayerManager;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class PlayerFragmentTest {

    private final StubServer server = StubServer.start(0);

    @After
    public void stopServer() {
        PlayerManager.getInstance().player.stop();
        server.stop();
        System.clearProperty("app.server.url");
    }

    @Test
    public void aCampChapterPlaysInTheMiniPlayerAndTheFullPlayerControlsIt() throws InterruptedException {
        System.setProperty("app.server.url", server.baseUrl());
        for (String audio : new String[]{"what-is-clean-eating", "food-labels"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(server.baseUrl() + "media/" + audio + ".wav"),
                    new ShadowMediaPlayer.MediaInfo(60_000, 0));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PlayerManager manager = PlayerManager.getInstance();

        // the seed camp's first chapter, as the lesson list starts it
        activity.playTrack("101", "21-day clean eating camp", "401", null);
        await(() -> manager.isPlaying() && "401".equals(manager.getCurrentMedia().chapterId));
        View miniPlayer = (View) activity.findViewById(R.id.tb_floatPlay).getParent();
        assertEquals(View.VISIBLE, miniPlayer.getVisibility());
        assertTrue(texts(miniPlayer).contains("21-day clean eating camp"));

        activity.findViewById(R.id.iv_floatCover).performClick();
        idle();
        View player = activity.findFragment(PlayerFragment.class).getView();
        assertTrue(texts(player).contains("21-day clean eating camp"));
        View toggle = player.findViewById(R.id.tb_play);
        assertTrue(toggle.isEnabled());

        toggle.performClick();
        assertFalse(manager.isPlaying());
        toggle.performClick();
        await(manager::isPlaying);

        player.findViewById(R.id.iv_next).performClick();
        await(() -> manager.isPlaying() && "402".equals(manager.getCurrentMedia().chapterId));
        player.findViewById(R.id.iv_previous).performClick();
        await(() -> manager.isPlaying() && "401".equals(manager.getCurrentMedia().chapterId));

        player.findViewById(R.id.iv_forward).performClick();
        idle();
        assertEquals(15_000, manager.getPosition());
        player.findViewById(R.id.iv_backward).performClick();
        idle();
        assertEquals(0, manager.getPosition());
    }

    // the chapters load from the server stand-in on other threads
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
