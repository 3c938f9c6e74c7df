/*
 * Robolectric tests open MainActivity's mine tab against a StubServer started before each test.
 * Two tests sign in a seed member through MineLogin. They check the header, the unread mark and
 * the version text, and that the menu items open the account, about and messages screens. A third
 * test starts signed out, signs a new member in through the login screen with an SMS code, and
 * then logs out from the account page. Polling uses waitFor, which idles the main looper between
 * checks.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import server.StubServer;

/** The mine tab of seed member 1301 on the server stand-in: header, unread mark, version and the menu's screens. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        // No login here: each test signs in or stays signed out itself.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void headerShowsTheMemberAndTheMenuOpensItsScreens() throws Exception {
        MineLogin.logIn(server, "13800000001");
        activity.findViewById(R.id.rb_mine).performClick();
        View unread = activity.findViewById(R.id.tv_mineUnread);
        // The unread mark shows only once the unread request has returned.
        waitFor(() -> unread.getVisibility() == View.VISIBLE); // message 1401 is unread
        assertEquals("Lily", text(activity, R.id.tv_mineName));
        assertEquals("13800000001", text(activity, R.id.tv_minePhone));
        // Expected text of the version view, the same view that opens the about screen below.
        assertEquals("版本号：v1.0", text(activity, R.id.tv_mineVersion));

        activity.findViewById(R.id.si_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(MineAccountFragment.class));
        activity.onBackPressed();
        // The version text is clickable and opens AboutUsFragment.
        activity.findViewById(R.id.tv_mineVersion).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(AboutUsFragment.class));
        activity.onBackPressed();
        activity.findViewById(R.id.iv_mineMessage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findFragment(ClassDetailFragment.class));
    }

    @Test
    public void messagesReadOverTheTabClearItsUnreadMark() throws Exception {
        MineLogin.logIn(server, "13800000001");
        activity.findViewById(R.id.rb_mine).performClick();
        View unread = activity.findViewById(R.id.tv_mineUnread);
        waitFor(() -> unread.getVisibility() == View.VISIBLE);
        // Listing the messages marks message 1401 read.
        activity.findViewById(R.id.iv_mineMessage).performClick(); // listed, message 1401 is read
        shadowOf(Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView messages = activity.findViewById(R.id.rv_message);
        waitFor(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 2);
        activity.onBackPressed();
        // Returning to the tab refreshes the mark, which then hides.
        waitFor(() -> unread.getVisibility() == View.GONE);
    }

    @Test
    public void aNewUserLogsInFromTheHeaderAndSeesThemselves() throws Exception {
        activity.findViewById(R.id.rb_mine).performClick();
        // Tapping the empty name while signed out opens LoginFragment.
        activity.findViewById(R.id.tv_mineName).performClick();
        // The fragment must be resumed before its fields are used.
        waitFor(() -> activity.findFragment(LoginFragment.class) != null && activity.findFragment(LoginFragment.class).isResumed());
        View login = activity.findFragment(LoginFragment.class).requireView();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800002222");
        login.findViewById(R.id.tv_getCode).performClick();
        // The test waits for the server to hold a code for this phone before reading it.
        waitFor(() -> server.smsCode("13800002222") != null);
        login.findViewById(R.id.wx_iv).performClick(); // the agreement ticked
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode("13800002222"));
        // With the phone, code and agreement set, tv_login signs in.
        login.findViewById(R.id.tv_login).performClick();
        waitFor(() -> "Member 2222".equals(text(activity, R.id.tv_mineName))); // back on the tab (result 1000)
        assertEquals("13800002222", text(activity, R.id.tv_minePhone));

        activity.findViewById(R.id.si_account).performClick(); // the account page's logout, confirmed
        shadowOf(Looper.getMainLooper()).idle();
        // The logout item is found by its text rather than an id.
        click(activity.findFragment(MineAccountFragment.class).requireView(), "退出登录");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // After logout the header fields are cleared to empty text.
        waitFor(() -> text(activity, R.id.tv_mineName).isEmpty());
        assertEquals("", text(activity, R.id.tv_minePhone));
    }

    private static void click(View view, String text) {
        // Clicks every TextView whose text equals the given text and descends into every
        // ViewGroup, so more than one view can be clicked.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            view.performClick();
        } else if (view instanceof android.view.ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) click(group.getChildAt(i), text);
        }
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 200 rounds of idle plus a 25 ms sleep, about five seconds, before the final check.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(true, condition.getAsBoolean());
    }
}
