/*
 * A Robolectric test opens ClassDetailFragment over MainActivity's main screen for a member signed
 * in through MineLogin against a StubServer. It checks that the member's two messages are listed
 * in the order the server returns them, pinned one first, and that the empty hint stays hidden.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** Messages, opened over MainActivity's main screen as the mine tab's message icon opens them. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
    /**
     * JUnit makes a new instance for each test, so this initializer starts a new server each time;
     * stopServer stops it.
     */
    private final StubServer server = StubServer.start(0);

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theMembersMessagesShowPinnedFirst() throws Exception {
        // The server's URL is set before the activity is built.
        System.setProperty("app.server.url", server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, "13800000001");
        activity.findFragment(MainFragment.class).start(new ClassDetailFragment());
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.rv_message);
        // getChildCount counts rows that are laid out, so this waits for both the data and the
        // layout.
        waitFor(() -> list.getAdapter() != null && list.getChildCount() == 2);
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msgName)).getText().toString());
        assertEquals("Lesson unlocked", ((TextView) list.getChildAt(1).findViewById(R.id.tv_msgName)).getText().toString());
        // With messages listed, the tv_noMessage hint is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noMessage).getVisibility());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
