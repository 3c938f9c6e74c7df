/*
 * Drives MainActivity under Robolectric against a StubServer whose base URL reaches the app
 * through the app.server.url system property, set before the activity is built. Each test starts
 * fragments over MainFragment and then polls with waitFor, which drains the main looper between
 * checks, until the asynchronous answers have reached the views. The first test checks the about
 * page's two texts, follows the login page's agreement link into a web view, and fetches the
 * loaded URL to see that the server serves that page. The second test saves the customer-service
 * QR code into an output stream registered on the shadow content resolver, as the gallery insert
 * would.
 */
package app.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.text.Spanned;
import android.webkit.WebView;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;
import com.ca.cleaneating.fragment.MineFragment;

import java.io.ByteArrayOutputStream;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import app.js.CoroutineUtils;
import app.ui.dialog.CustomerServiceDialog;
import server.StubServer;

/** About us with the config's texts, an agreement page from the server, and the mine tab's customer-service action. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AboutUsTest {
    private StubServer server;
    private MainActivity activity;
    private MainFragment main;

    @Before
    public void startApp() {
        // A new server is started for each test and stopped in stopServer, so no state carries
        // between tests.
        server = StubServer.start(0);
        // The property must be set before buildActivity, because setup() already runs the
        // activity's creation and first lifecycle steps.
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tests start other fragments on this MainFragment, so the fragments stack above the
        // main screen.
        main = activity.findFragment(MainFragment.class);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aboutShowsTheConfigAndAgreementLoadsTheServersPage() throws Exception {
        main.start(new AboutUsFragment());
        // The null check comes first because text() casts and reads the view, and it would throw
        // while the about page is still being created.
        waitFor(() -> activity.findViewById(R.id.tv_aboutTop) != null && text(R.id.tv_aboutTop).equals("版本号：v1.0.0"));
        assertEquals("Clean Eating: nutrition training camps with daily audio lessons.", text(R.id.tv_aboutBottom));

        main.start(new LoginFragment());
        waitFor(() -> activity.findViewById(R.id.tv_agreement) != null);
        // The agreement link is a span inside tv_agreement's text, not a separate view, so the
        // test takes the first AgreementClickSpan over the whole text and calls its onClick
        // itself.
        TextView agreement = activity.findViewById(R.id.tv_agreement);
        ((Spanned) agreement.getText()).getSpans(0, agreement.length(), AgreementClickSpan.class)[0].onClick(agreement);
        waitFor(() -> activity.findFragment(WebViewFragment.class) != null && activity.findFragment(WebViewFragment.class).isResumed());
        // The shadow only records the URL given to the web view, so no page load happens here and
        // the test fetches the page itself below.
        String url = shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "app/agreement/user.html", url);
        // The try-with-resources closes the response, and its body is read once inside the block.
        try (okhttp3.Response page = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(page.body().string().contains("<h2>User agreement</h2>"));
        }
    }

    @Test
    public void customerServiceSavesTheConfigsQrToTheGallery() throws Exception {
        // The stored customer_service value reaching "9" shows the config has loaded, and the
        // dialog below is built from that value.
        waitFor(() -> CoroutineUtils.getString("customer_service", "").equals("9"));
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver answers the first image insert with the collection URI plus row id
        // 1, so registering that URI sends the saved image's bytes into gallery.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery);
        // as the mine tab's customer-service row does (FragmentMineBinding, click 12)
        MineFragment.MineClickHandler handler = main.findChildFragment(MineFragment.class).new MineClickHandler();
        // The dialog gets the config's QR value and an action that wraps the mine tab's own click
        // handler, so the save path is the handler's.
        CustomerServiceDialog dialog = new CustomerServiceDialog(activity, CoroutineUtils.getString("customer_service", ""), new CustomerServiceAction(handler));
        dialog.show();
        dialog.findViewById(R.id.tv_savePic).performClick();
        waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one insert means the image was saved once, and the non-empty stream below shows
        // that bytes were written to it.
        assertEquals(1, resolver.getInsertStatements().size());
        assertTrue(gallery.size() > 0);
    }

    /**
     * Throws if the view is missing or is not a TextView, so callers wait for the view first.
     */
    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Polls up to 100 rounds, idling the main looper and then sleeping 50 ms, so about 5 seconds
     * in all, then asserts once more. A condition already true costs no round, and a timeout fails
     * as an assertion.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
