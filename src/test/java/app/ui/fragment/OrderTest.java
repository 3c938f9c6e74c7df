/*
 * Robolectric tests open OrderListFragment over MainActivity's main screen for a seed member
 * signed in through MineLogin on a StubServer. One test first posts a wxAppPay request straight to
 * the server so the member has one unpaid order. It then checks the list row and the detail page
 * that opens from it. The other test, with no order, checks that the empty hint replaces the list.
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
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/** My orders, opened over MainActivity's main screen as the mine tab's orders row opens them. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {
    /**
     * A new server for each test instance, stopped in stopServer.
     */
    private final StubServer server = StubServer.start(0);
    private MainActivity activity;

    @Before
    public void logIn() throws Exception {
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The member is signed in after the activity is built but before any order screen is
        // opened.
        MineLogin.logIn(server, "13800000001");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anOrderShowsInTheListAndOpensItsDetail() throws Exception {
        // One item: camp 101, period 201, quantity 1 at 99.00, so the total price is also "99.00".
        String pay = "{\"memberId\":\"1301\",\"type\":\"10\",\"source\":20,\"totalPrice\":\"99.00\",\"qty\":1,"
                + "\"itemVOList\":[{\"trainingCampId\":\"101\",\"trainingCampPeriodId\":\"201\",\"unitPrice\":99.00,\"qty\":1}]}";
        // The order is created by the server from this request, and the list later shows it as
        // unpaid.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "pay/wxAppPay")
                .post(RequestBody.create(MediaType.parse("application/json"), pay)).build()).execute().close();
        RecyclerView list = openOrders();
        // The test waits for the row to be laid out, not just for the data.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        assertEquals("21-day clean eating camp", ((TextView) row.findViewById(R.id.tv_orderName)).getText().toString());
        assertEquals("Unpaid", ((TextView) row.findViewById(R.id.tv_orderStatus)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noOrder).getVisibility());

        // Tapping the row opens the order's detail page.
        row.performClick();
        // The test waits until the detail page exists and its paid amount is filled in.
        waitFor(() -> !text(R.id.tv_shiFuPrice).isEmpty());
        assertEquals("实付：￥99.00", text(R.id.tv_shiFuPrice));
        assertEquals("21-day clean eating camp", text(R.id.tv_recommendClassName));
        assertEquals("Unpaid", text(R.id.tv_buyState));
        // For this unpaid order, the parent of tv_finishTimeCon is visible.
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.tv_finishTimeCon).getParent()).getVisibility());
    }

    @Test
    public void noOrdersShowTheEmptyHint() throws Exception {
        // A fresh server holds no order for the member, so the empty hint shows.
        RecyclerView list = openOrders();
        waitFor(() -> activity.findViewById(R.id.tv_noOrder).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    private RecyclerView openOrders() {
        // The list is pushed onto MainFragment's stack, then idle creates its view before the list
        // is looked up.
        activity.findFragment(MainFragment.class).start(new OrderListFragment());
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.rv_order);
    }

    private String text(int id) {
        TextView view = activity.findViewById(id);
        // "" when the view is absent, so callers can poll before the detail page is shown.
        return view == null ? "" : view.getText().toString();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 100 rounds of idle plus a 50 ms sleep before the final assertTrue.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
