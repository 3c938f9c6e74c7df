/*
 * Before each test the seed member is logged in, the change-course list is opened, its single
 * course row is opened, and period 202 is chosen by its date 11 days from today. The tests then
 * pick a reason and confirm through confirm(), which returns the latest dialog, and check the
 * result on screen and on the server through memberPeriod, which reads member 1301's current
 * period. Period rows are matched by their text as today plus an offset in ISO date form, so the
 * expected dates follow the run's date.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import app.ui.dialog.CourseChangeDialog;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

/** Change course: the seed member (period 201 of camp 101) moves to the camp's other period, 202. */
@RunWith(RobolectricTestRunner.class)
public class ChangeCourseTest {
    private StubServer server;
    private MainActivity activity;

    @Before
    public void openMyCourse() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, "13800000001");
        activity.findFragment(MainFragment.class).start(new ChangeCourseListFragment());
        // Waits for exactly one course row before clicking it, so the click never lands on an
        // empty list.
        waitFor(() -> activity.findViewById(R.id.rv_changeCourseList) != null && this.<RecyclerView>view(R.id.rv_changeCourseList).getChildCount() == 1);
        this.<RecyclerView>view(R.id.rv_changeCourseList).getChildAt(0).performClick();
        // Waits for both the period list and the three reasons, since both load after the row's
        // page opens.
        waitFor(() -> activity.findViewById(R.id.rv_courseStartTime) != null && this.<RecyclerView>view(R.id.rv_reason).getChildCount() == 3);
        choosePeriod(11); // period 202 starts 11 days from today
    }

    /**
     * Clicks every laid-out period row whose text equals today plus startsInDays in ISO form, e.g.
     * -2 matches the row dated two days ago. No match leaves the selection as it was.
     */
    private void choosePeriod(int startsInDays) {
        RecyclerView periods = view(R.id.rv_courseStartTime);
        for (int i = 0; i < periods.getChildCount(); i++) {
            TextView time = periods.getChildAt(i).findViewById(R.id.tv_time);
            if (LocalDate.now().plusDays(startsInDays).toString().contentEquals(time.getText())) {
                time.performClick();
            }
        }
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void periodAndReasonConfirmedMoveTheMemberToTheNewPeriod() throws Exception {
        // Reason row 1 is picked; a reason is required before the confirm dialog appears.
        this.<RecyclerView>view(R.id.rv_reason).getChildAt(1).findViewById(R.id.tv_time).performClick();
        confirm().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> activity.findViewById(R.id.tv_finishContent) != null);
        // The finish text names the camp and the new start date, 11 days from today.
        assertEquals("已将您购买的21-day clean eating camp调整至" + LocalDate.now().plusDays(11) + "开营，请调整好学习时间，准备迎接训练",
                this.<TextView>view(R.id.tv_finishContent).getText().toString());
        assertEquals("202", memberPeriod());
    }

    @Test
    public void withoutAReasonNothingIsAskedNorSent() throws Exception {
        // With no reason the latest dialog is not the change dialog, and instanceof also gives
        // false if no dialog was shown.
        assertFalse(confirm() instanceof CourseChangeDialog);
        assertEquals("请选择调期原因", ShadowToast.getTextOfLatestToast());
        assertEquals("201", memberPeriod());
    }

    @Test
    public void aChangeTheServerRefusesShowsItsMessage() throws Exception {
        // Choosing the member's own period is a change the server rejects.
        choosePeriod(-2); // period 201, the member's own
        this.<RecyclerView>view(R.id.rv_reason).getChildAt(1).findViewById(R.id.tv_time).performClick();
        confirm().findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> "Choose another period of the same camp".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("201", memberPeriod());
    }

    @Test
    public void aChangeConfirmedAgainShowsTheServersMessageOncePerAnswer() throws Exception {
        choosePeriod(-2); // period 201, the member's own
        this.<RecyclerView>view(R.id.rv_reason).getChildAt(1).findViewById(R.id.tv_time).performClick();
        // Confirms twice, waiting after each for the toast count to reach that round; the exact
        // count of 2 shows each answer produced one toast.
        for (int answers = 1; answers <= 2; answers++) {
            int shown = answers;
            confirm().findViewById(R.id.tv_confirm).performClick();
            waitFor(() -> ShadowToast.shownToastCount() >= shown);
        }
        assertEquals(2, ShadowToast.shownToastCount());
    }

    /**
     * Returns the latest dialog after one idle, which may be an earlier dialog or null if the
     * click showed none.
     */
    private Dialog confirm() {
        view(R.id.tv_confirmChange).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * The caller's target type picks V, and a mismatch shows up as a ClassCastException at the
     * call site.
     */
    @SuppressWarnings("unchecked")
    private <V extends View> V view(int id) {
        return (V) activity.findViewById(id);
    }

    /**
     * Reads the first entry of the data array and returns its trainingCampPeriodId as a string,
     * e.g. "201" before a change.
     */
    private String memberPeriod() throws Exception {
        Request get = new Request.Builder().url(server.baseUrl() + "app/trainingCamps/getInitPeriod?memberId=1301").build();
        try (Response r = new OkHttpClient().newCall(get).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("trainingCampPeriodId").getAsString();
        }
    }

    /**
     * Polls up to 100 rounds of idle plus 50 ms sleep, about 5 seconds, and then asserts the
     * condition once more.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
