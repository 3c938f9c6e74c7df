/*
 * A Robolectric test opens MineAccountFragment for a newly signed-in member on a StubServer and
 * renames them through the nickname dialog. It checks that the trimmed name shows on the page, is
 * saved in prefs, and comes back from the server on a fresh login.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.js.CoroutineUtils;
import server.StubServer;

/** My account, opened over MainActivity's main screen as the mine tab opens it, for a member logged in on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    /**
     * A phone number the tests use for a new member.
     */
    private static final String PHONE = "13800001111";
    private StubServer server;
    private MainActivity activity;

    @Before
    public void logIn() throws Exception {
        // A new server for each test, stopped in stopServer.
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, PHONE);
        // The account page is pushed onto MainFragment's stack; idle creates its view.
        activity.findFragment(MainFragment.class).start(new MineAccountFragment());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void nicknameChangeReachesTheServerAndShows() throws Exception {
        TextView nickName = activity.findViewById(R.id.tv_nickName);
        // A new member's nickname ends with the last four digits of the phone.
        assertEquals("Member 1111", nickName.getText().toString());
        ((android.view.ViewGroup) nickName.getParent()).getChildAt(0).performClick();
        // The click above, on the first child of the nickname row, opens the edit dialog; the text
        // entered has spaces around it.
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_nickname).setText("  Alice ");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        // The page shows the trimmed name once the update has returned.
        waitFor(() -> "Alice".contentEquals(nickName.getText()));
        assertEquals("Alice", CoroutineUtils.getString("user_nickname", ""));
        // A new login reads the member from the server, so the name must have been stored there,
        // not only locally.
        assertEquals("Alice", MineLogin.login(server, PHONE).get("nickName").getAsString());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
