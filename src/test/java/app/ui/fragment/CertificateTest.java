/*
 * Checks the certificate list two ways, each test building its own MainActivity after pointing
 * app.server.url at this instance's server and logging in through MineLogin. The first test issues
 * a certificate for period 201 with a direct request and then opens the list and one certificate's
 * detail dialog. The second earns a certificate through the screens: every question of both
 * chapters of camp 102 is answered, the camp's certificate form is filled in, and the new
 * certificate then shows up in the list. waitFor polls for asynchronous results by idling the main
 * looper.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.js.CoroutineUtils;
import app.ui.dialog.CertificateDetailDialog;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

/** My certificates, opened over MainActivity's main screen as the mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server from
     * this field initializer.
     */
    private final StubServer server = StubServer.start(0);

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anIssuedCertificateIsListedAndOpensItsDetail() throws Exception {
        // Set before building the activity, since setup() already runs its creation.
        System.setProperty("app.server.url", server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The issue request below sends whatever user_token this login leaves in CoroutineUtils.
        MineLogin.logIn(server, "13800000001"); // Lily, in period 201 of camp 101
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "app/memberCertificates/issue")
                .header("x-access-token", CoroutineUtils.getString("user_token", ""))
                .post(new FormBody.Builder().add("periodId", "201").add("memberName", "Lin Lily").build()).build()).execute().close();

        activity.findFragment(MainFragment.class).start(new CertificateFragment());
        // Exactly one bound row means the list loaded with the single certificate issued above.
        waitFor(() -> activity.findViewById(R.id.rv_cer) != null && ((RecyclerView) activity.findViewById(R.id.rv_cer)).getChildCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_cer);
        assertEquals("获得了1张证书", ((TextView) activity.findViewById(R.id.tv_certificateNum)).getText().toString());
        assertEquals("Clean Eating Graduate", ((TextView) list.getChildAt(0).findViewById(R.id.tv_certificateName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noCertificate).getVisibility());

        // The row click opens the detail dialog synchronously, so no wait comes before the check.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CertificateDetailDialog && dialog.isShowing());
    }

    @Test
    public void everyChaptersHomeworkUnlocksTheCertificateThatThenIsListed() throws Exception {
        System.setProperty("app.server.url", server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, "13800000005"); // Kate, in period 204 of camp 102: both chapters unlocked
        MainFragment main = activity.findFragment(MainFragment.class);
        // Each chapter goes through the same path: open the lesson, open its homework, answer both
        // questions, wait for the button's done state, go back.
        for (String chapter : new String[]{"405", "406"}) { // each lesson page's homework, every answer A
            CourseDetailFragment lesson = CourseDetailFragment.newInstance(chapter, false);
            main.start(lesson);
            // The homework button shows only once the lesson has loaded, so its visibility is the
            // readiness signal.
            waitFor(() -> lesson.getView() != null && lesson.requireView().findViewById(R.id.tv_doWork).isShown());
            Button doWork = lesson.requireView().findViewById(R.id.tv_doWork);
            doWork.performClick();
            waitFor(() -> activity.findFragment(HomeworkFragment.class) != null && activity.findFragment(HomeworkFragment.class).getView() != null);
            ViewPager2 pager = activity.findFragment(HomeworkFragment.class).requireView().findViewById(R.id.vp_homework);
            // Two items in the pager means both questions have loaded before they are answered.
            waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 2);
            for (int i = 0; i < 2; i++) {
                // A ViewPager2's only child is its internal RecyclerView, whose holders give each
                // question's page.
                View page = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView;
                ((RadioGroup) page.findViewById(R.id.rg_options)).getChildAt(0).performClick();
                page.findViewById(R.id.btn_submitAnswer).performClick();
                // The dialog shown after a submit offers the next step through its own tv_doWork;
                // one idle then runs what that click posted.
                ShadowDialog.getLatestDialog().findViewById(R.id.tv_doWork).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            // The button's text changing shows the chapter's homework was recorded before going
            // back.
            waitFor(() -> "查看作业".equals(doWork.getText().toString()));
            activity.onBackPressed();
        }

        CourseDetailFragment2 camp = CourseDetailFragment2.FACTORY.newInstance("102", false);
        main.start(camp);
        // The price reading "49.00" is the sign that camp 102's data has bound.
        waitFor(() -> camp.getView() != null && "49.00".equals(((TextView) camp.requireView().findViewById(R.id.tv_price)).getText().toString()));
        // The certificate button is enabled only after both chapters' homework is done.
        assertTrue(camp.requireView().findViewById(R.id.btn_makeCertificate).isEnabled());
        camp.requireView().findViewById(R.id.btn_makeCertificate).performClick();
        waitFor(() -> activity.findFragment(MakeCertificateFragment.class) != null && activity.findFragment(MakeCertificateFragment.class).isResumed());
        View form = activity.findFragment(MakeCertificateFragment.class).requireView();
        ((EditText) form.findViewById(R.id.et_name)).setText("Kate Li");
        form.findViewById(R.id.vtn_sure).performClick();
        // The certificate image showing means the form was accepted and the certificate issued.
        waitFor(() -> form.findViewById(R.id.iv_certificateGet).isShown());

        main.start(new CertificateFragment());
        waitFor(() -> activity.findViewById(R.id.rv_cer) != null && ((RecyclerView) activity.findViewById(R.id.rv_cer)).getChildCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_cer);
        assertEquals("Sugar-free Finisher", ((TextView) list.getChildAt(0).findViewById(R.id.tv_certificateName)).getText().toString());
    }

    /**
     * Polls up to 100 rounds of idle plus 50 ms sleep, about 5 seconds, then asserts a last time
     * so a timeout fails as an assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
