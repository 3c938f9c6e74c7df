/*
 * Walks training camp 101 from MainActivity against a StubServer: the detail page, the SMS-code
 * login reached from its buy button, the buy page's two payment routes, and the certificate form
 * after all homework is saved. The helpers build on one another: openCamp must run first because
 * it stores the detail fragment that openLogin and the tests click through, and loginAs chains
 * openLogin and login using the code the server recorded for the phone. Outcomes are checked both
 * in the views and on the server, through get, which sends the token the app stored. This class's
 * waitFor uses a 10-second deadline instead of a round count.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.databinding.CourseDetailBinding;
import app.databinding.FragmentBuyCourseBinding;
import app.js.CoroutineUtils;
import app.ui.dialog.WechatQrCodeDialog;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import server.StubServer;

/** Training camp 101 from MainActivity against the server stand-in: detail, login, buying, certificate. */
@RunWith(RobolectricTestRunner.class)
public class CampTest {
    private StubServer server;
    private MainActivity activity;
    private CourseDetailFragment2 detail;

    @Before
    public void start() {
        // Each test gets its own server; stop() shuts it down and clears the property so no URL
        // leaks into later test classes run in the same JVM.
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A single idle runs whatever the activity posted to the main looper during setup before
        // any test step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        server.stop();
        System.clearProperty("app.server.url");
    }

    private void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Deadline-based polling: with 10 ms sleeps the condition is checked roughly a thousand
        // times before the 10-second limit.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            // The deadline is checked before each idle, so a condition that turns true only after
            // the limit still fails with "timed out".
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens camp 101 as the home banner does. */
    private CourseDetailBinding openCamp() throws InterruptedException {
        // The price reading "99.00" is the sign that the camp's data has bound, not just that the
        // fragment exists.
        activity.start(CourseDetailFragment2.FACTORY.newInstance("101", false));
        waitFor(() -> activity.findFragment(CourseDetailFragment2.class) != null
                && activity.findFragment(CourseDetailFragment2.class).getView() != null
                && text(activity.findFragment(CourseDetailFragment2.class).getView(), R.id.tv_price).equals("99.00"));
        // detail is assigned only here, so openLogin and the tests that read detail must run after
        // openCamp.
        detail = activity.findFragment(CourseDetailFragment2.class);
        return (CourseDetailBinding) detail.mBinding;
    }

    /** From the camp detail's buy button: phone, the SMS code, agreement ticked, login. */
    private LoginFragment openLogin(String phone) throws InterruptedException {
        ((CourseDetailBinding) detail.mBinding).titleText.performClick();
        waitFor(() -> activity.findFragment(LoginFragment.class) != null && activity.findFragment(LoginFragment.class).isResumed());
        LoginFragment login = activity.findFragment(LoginFragment.class);
        View root = login.requireView();
        ((EditText) root.findViewById(R.id.et_phone)).setText(phone);
        root.findViewById(R.id.tv_getCode).performClick();
        // A code recorded on the server for this phone shows the SMS request arrived; the code
        // itself is read back from there.
        waitFor(() -> server.smsCode(phone) != null);
        // The login click is left to login(), so a test can try a wrong code before the right one
        // on the same fragment.
        root.findViewById(R.id.wx_iv).performClick();
        return login;
    }

    /**
     * Sets the code and clicks login without waiting; each caller waits for the outcome it
     * expects, a toast or the fragment closing.
     */
    private void login(LoginFragment login, String code) throws InterruptedException {
        ((EditText) login.requireView().findViewById(R.id.et_code)).setText(code);
        login.requireView().findViewById(R.id.tv_login).performClick();
    }

    /**
     * The login fragment leaving the stack is taken as a successful login, which is why loginAs
     * needs the code the server issued.
     */
    private void loginAs(String phone) throws InterruptedException {
        LoginFragment login = openLogin(phone);
        login(login, server.smsCode(phone));
        waitFor(() -> activity.findFragment(LoginFragment.class) == null);
    }

    /**
     * Sends the stored user_token (empty when none is stored) and returns the raw JSON body, which
     * the tests match by substring.
     */
    private String get(String path) throws IOException {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .header("x-access-token", CoroutineUtils.getString("user_token", "")).build();
        return new OkHttpClient().newCall(request).execute().body().string();
    }

    @Test
    public void campDetailShowsTheSeedCamp() throws InterruptedException {
        CourseDetailBinding binding = openCamp();
        assertEquals("21-day clean eating camp", binding.countText.getText().toString());
        assertEquals("Build lasting habits", binding.contentText.getText().toString());
        // The second price field holds the other price, "199.00", next to the "99.00" that
        // openCamp waited for.
        assertEquals("199.00", text(detail.requireView(), R.id.tv_price2));
        // not bought: the intro shows, the catalog (two weeks) waits behind its tab
        assertEquals(View.VISIBLE, binding.layoutMiddle.getVisibility());
        assertEquals(View.GONE, binding.listView.getVisibility());
        // The catalog adapter already holds both weeks while the list is hidden, so only
        // visibility changes when the tab is clicked.
        assertEquals(2, binding.listView.getAdapter().getItemCount());
        assertEquals("目录", binding.timeText.getText().toString());
        // The catalog tab click swaps the two panels; one idle is enough for that before the
        // checks.
        binding.timeText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, binding.listView.getVisibility());
        assertEquals(View.GONE, binding.layoutMiddle.getVisibility());
    }

    @Test
    public void classTeachersQrCodeOpensForANonBuyer() throws InterruptedException {
        CourseDetailBinding binding = openCamp();
        // The description holds the QR value the button shows, so the click waits until it has
        // loaded as "9".
        waitFor(() -> "9".equals(detail.getDescription())); // Teacher Amy's (userId 21) WeChat QR
        binding.playButton.performClick();
        // The dialog opens synchronously on the click, so the latest dialog is checked without
        // waiting.
        assertTrue(ShadowDialog.getLatestDialog() instanceof WechatQrCodeDialog && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void threeMemberAvatarsLoad() throws InterruptedException {
        openCamp();
        int[] avatars = {R.id.iv_student1, R.id.iv_student2, R.id.iv_student3};
        // The loop variable is effectively final in each pass, so each lambda waits on its own
        // avatar, one after another.
        for (int id : avatars) waitFor(() -> ((ImageView) detail.requireView().findViewById(id)).getDrawable() != null);
    }

    @Test
    public void loginWithTheIssuedCodeAndNotWithAWrongOne() throws InterruptedException {
        openCamp();
        String phone = "13900000088";
        LoginFragment login = openLogin(phone);
        // Picks a code that surely differs from the issued one: if the server issued "0000" the
        // wrong code is "1111", otherwise it is "0000", e.g. an issued "4821" gives "0000".
        String wrong = "0000".equals(server.smsCode(phone)) ? "1111" : "0000";
        login(login, wrong);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Wrong or expired verification code", ShadowToast.getTextOfLatestToast());
        // No member id is stored after the rejection, and the login page stays open for the retry
        // below.
        assertEquals("", CoroutineUtils.getString("user_member_id", ""));
        assertNotNull(activity.findFragment(LoginFragment.class));

        // The same fragment is reused with the issued code, so the rejected attempt left it
        // usable.
        login(login, server.smsCode(phone));
        waitFor(() -> activity.findFragment(LoginFragment.class) == null);
        assertFalse(CoroutineUtils.getString("user_member_id", "").isEmpty());
        // After a successful login the fragment closes and the camp detail is resumed again.
        assertTrue(detail.isResumed());
    }

    @Test
    public void buyingEndsUnpaidWithTheOrderOnTheServer() throws InterruptedException, IOException {
        openCamp();
        loginAs("13900000099");
        ((CourseDetailBinding) detail.mBinding).titleText.performClick();
        waitFor(() -> activity.findFragment(BuyCourseFragment.class) != null && activity.findFragment(BuyCourseFragment.class).isResumed());
        BuyCourseFragment buy = activity.findFragment(BuyCourseFragment.class);
        FragmentBuyCourseBinding binding = (FragmentBuyCourseBinding) buy.mBinding;
        RecyclerView periods = buy.requireView().findViewById(R.id.rv_courseStartTime);
        // The periods load asynchronously, so the first row exists only after the buy page's
        // request answers.
        waitFor(() -> periods.getChildCount() > 0);
        assertEquals("21-day clean eating camp", binding.tvTrainingName.getText().toString());

        // Choosing the first period then buying with the default payment type ends in that route's
        // unpaid toast.
        periods.getChildAt(0).findViewById(R.id.tv_time).performClick();
        binding.tvBuy.performClick();
        waitFor(() -> "无法打开微信支付，订单未支付".equals(ShadowToast.getTextOfLatestToast()));

        // Switching to the second payment type and buying again creates a second order, ending in
        // the other unpaid toast.
        binding.ivPayTypeTwo.performClick();
        binding.tvBuy.performClick();
        waitFor(() -> "支付未完成，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(activity.findFragment(BuyCourseFragment.class));

        String orders = get("app/orders/list?pageNum=1&pageSize=10");
        // Splitting on the status text counts its matches: two matches give three pieces, so
        // length minus one is 2. The body ends in a closing bracket, so no trailing empty piece is
        // dropped.
        assertEquals(2, orders.split("\"statusName\":\"Unpaid\"").length - 1);
        assertTrue(orders.contains("\"paymentSourceName\":\"Alipay\"") && orders.contains("\"paymentSourceName\":\"WeChat Pay\""));

        // the order page asked again: each answer reaches its own request once
        int[] answers = new int[1];
        // Calls toOrder twice and waits after each until the counter reaches that round; the final
        // exact count of 2 shows no answer reached a callback twice. The one-element array lets
        // the lambda change the count.
        for (int i = 1; i <= 2; i++) {
            buy.getViewModel().toOrder(buy, activity, "101", bean -> {
                answers[0]++;
                return Unit.INSTANCE;
            });
            // A fresh final copy of i is needed for the lambda to capture.
            int expected = i;
            waitFor(() -> answers[0] >= expected);
        }
        assertEquals(2, answers[0]);
    }

    @Test
    public void certificateIssuedByNameShows() throws InterruptedException, IOException {
        CourseDetailBinding binding = openCamp();
        // Compared by identity below, so any newly posted value counts, even one equal in content.
        Object before = detail.getCourseViewModel().getDataLiveData().getValue();
        loginAs("13800000001"); // Lily, in period 201 of camp 101
        // Waiting here keeps a reload from the login from being mistaken for the reload after
        // homework further on.
        waitFor(() -> detail.getCourseViewModel().getDataLiveData().getValue() != before); // the login's reload, not a later answer
        // she finishes every chapter's homework, then the detail reloads as after homework
        String answers = "[{\"testPaperId\":\"701\",\"operationId\":\"801\",\"answer\":\"B\",\"chapterId\":\"401\"},"
                + "{\"testPaperId\":\"701\",\"operationId\":\"801\",\"answer\":\"B\",\"chapterId\":\"402\"},"
                + "{\"testPaperId\":\"701\",\"operationId\":\"801\",\"answer\":\"B\",\"chapterId\":\"403\"},"
                + "{\"testPaperId\":\"701\",\"operationId\":\"801\",\"answer\":\"B\",\"chapterId\":\"404\"}]";
        // Saves answers for chapters 401 to 404 straight on the server with the stored token, and
        // closes the response without reading it.
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "app/memberTestPaper/save")
                .header("x-access-token", CoroutineUtils.getString("user_token", ""))
                .post(RequestBody.create(MediaType.get("application/json"), answers)).build()).execute().close();
        // The event tells the detail page that homework was finished, which makes it reload.
        LiveEventBus.get("finishHomeWork").post(true);
        // The certificate row is enabled only once the reloaded data shows every chapter's
        // homework done.
        waitFor(() -> binding.layoutTop.isEnabled());

        CoroutineUtils.put("user_real_name", null); // no real name on file yet: the form asks for it
        binding.layoutTop.performClick();
        waitFor(() -> activity.findFragment(MakeCertificateFragment.class) != null && activity.findFragment(MakeCertificateFragment.class).isResumed());
        View root = activity.findFragment(MakeCertificateFragment.class).requireView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.et_name).getVisibility());
        ((EditText) root.findViewById(R.id.et_name)).setText("Lin Lily");
        root.findViewById(R.id.vtn_sure).performClick();
        // The certificate image showing means the form was accepted; the name field is hidden
        // after that.
        waitFor(() -> root.findViewById(R.id.iv_certificateGet).isShown());

        assertFalse(root.findViewById(R.id.et_name).isShown());
        assertEquals("21-day clean eating camp", text(root, R.id.tv_CertificateGetName));
        assertEquals("Lin Lily", CoroutineUtils.getString("user_real_name", ""));
        // The server's certificate list carries the name typed into the form.
        assertTrue(get("app/memberCertificates/list").contains("\"memberName\":\"Lin Lily\""));
    }
}
