package app.ui.fragment;

import static org.junit.Assert.assertEquals;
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

/** My certificates (J21), opened over MainActivity's main screen as the mine tab opens them. */
@RunWith(RobolectricTestRunner.class)
public class CertificateTest {
    private final StubServer server = StubServer.start(0);

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void anIssuedCertificateIsListedAndOpensItsDetail() throws Exception {
        System.setProperty("app.server.url", server.baseUrl());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, "13800000001"); // Lily, in period 201 of camp 101
        new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "app/memberCertificates/issue")
                .header("x-access-token", CoroutineUtils.getString("user_token", ""))
                .post(new FormBody.Builder().add("periodId", "201").add("memberName", "Lin Lily").build()).build()).execute().close();

        activity.findFragment(MainFragment.class).start(new CertificateFragment());
        waitFor(() -> activity.findViewById(R.id.rv_cer) != null && ((RecyclerView) activity.findViewById(R.id.rv_cer)).getChildCount() == 1);
        RecyclerView list = activity.findViewById(R.id.rv_cer);
        assertEquals("获得了1张证书", ((TextView) activity.findViewById(R.id.tv_certificateNum)).getText().toString());
        assertEquals("Clean Eating Graduate", ((TextView) list.getChildAt(0).findViewById(R.id.tv_certificateName)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_noCertificate).getVisibility());

        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CertificateDetailDialog && dialog.isShowing());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
