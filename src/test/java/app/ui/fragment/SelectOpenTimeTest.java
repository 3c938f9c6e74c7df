/*
 * Checks that a member who bought a camp without choosing its start period can pick one from the
 * class tab and that the choice reaches the server. The test points the app at a fresh StubServer,
 * logs in, opens the class tab and polls with waitFor() until data loaded off the main thread
 * shows up. It then opens SelectOpenTimeFragment from the camp's row, shows that buying is refused
 * until a period is picked, picks the only period, and waits for the page to close and the tab to
 * refresh. Last, it queries the server's learns list with the app's stored token to confirm the
 * saved period.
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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import app.js.CoroutineUtils;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

/** Seed member 1304 has camp 102 without a start period: the class tab leads her to choose one. */
@RunWith(RobolectricTestRunner.class)
public class SelectOpenTimeTest {
    private StubServer server;

    @After
    public void stop() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    /**
     * Unlike the other tests' await, this throws as soon as the 10-second deadline passes, idling
     * the main looper and sleeping 10 ms between checks.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theChosenPeriodIsSavedOnTheServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, "13800000004");
        activity.findViewById(R.id.rb_class).performClick();
        RecyclerView mine = activity.findViewById(R.id.rv_class);
        // The member has exactly one camp, so the list must hold exactly one row.
        waitFor(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("未选择开课时间", text(mine.findViewHolderForAdapterPosition(0).itemView, R.id.tv_completed));

        mine.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Waits until the fragment exists, has a view, and its period list has laid out at least
        // one row.
        waitFor(() -> activity.findFragment(SelectOpenTimeFragment.class) != null
                && activity.findFragment(SelectOpenTimeFragment.class).getView() != null
                && ((RecyclerView) activity.findFragment(SelectOpenTimeFragment.class).requireView().findViewById(R.id.rv_courseStartTime)).getChildCount() > 0);
        View page = activity.findFragment(SelectOpenTimeFragment.class).requireView();
        RecyclerView periods = page.findViewById(R.id.rv_courseStartTime);
        assertEquals(1, periods.getAdapter().getItemCount()); // period 203, the camp's one still enrolling
        assertEquals("￥49.00", text(page, R.id.tv_price));
        // With no period picked, buying is refused with a toast and the page stays open.
        page.findViewById(R.id.tv_buy).performClick();
        assertEquals("请选择开营时间", ShadowToast.getTextOfLatestToast());

        periods.getChildAt(0).findViewById(R.id.tv_time).performClick();
        page.findViewById(R.id.tv_buy).performClick();
        waitFor(() -> activity.findFragment(SelectOpenTimeFragment.class) == null);
        // The row's label must change from its unchosen text, which shows that the tab reloaded
        // the member's camps.
        waitFor(() -> mine.findViewHolderForAdapterPosition(0) != null
                && !text(mine.findViewHolderForAdapterPosition(0).itemView, R.id.tv_completed).equals("未选择开课时间")); // the tab asked again

        // Reads the server's record directly, with the token the app saved at login, so the check
        // does not depend on what the UI shows.
        Request request = new Request.Builder().url(server.baseUrl() + "app/memberLearns/list")
                .header("x-access-token", CoroutineUtils.getString("user_token", "")).build();
        String learns = new OkHttpClient().newCall(request).execute().body().string();
        assertTrue(learns, learns.contains("\"isChoosePeriod\":true") && learns.contains("\"trainingCampPeriodId\":\"203\""));
    }
}
