/*
 * A Robolectric test fills in MainActivity's feedback screen and sends it to a StubServer. Before
 * the test, the member signs in through MineLogin and FeedbackFragment is started. The test picks
 * a type and enters text, then feeds a picture in through a faked gallery result. After
 * submitting, it checks the done page and what the server received, and fetches the uploaded file
 * back to compare its bytes.
 */
package app.ui.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.fragment.MainFragment;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

/** Feedback: type, text and a gallery picture sent by the logged-in member, then the done page. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    /**
     * A new server is started before each test and stopped after it.
     */
    private StubServer server;
    private MainActivity activity;

    @Before
    public void openFeedback() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineLogin.logIn(server, "13800000001");
        // The feedback screen is pushed onto MainFragment's stack, then idle lets its view be
        // created.
        activity.findFragment(MainFragment.class).start(new FeedbackFragment());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void feedbackWithPictureReachesTheServerAndTheDonePageShows() throws Exception {
        activity.findViewById(R.id.rb_course).performClick();
        activity.<EditText>findViewById(R.id.et_content).setText("The audio stops on lesson 3");

        // Bytes the shadow content resolver serves for uri, giving a new stream each time the uri
        // is opened.
        byte[] picture = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Uri uri = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(picture));
        RecyclerView pictures = activity.findViewById(R.id.rv_feedback);
        // Tapping the first picture slot starts an activity for a result.
        pictures.getChildAt(0).findViewById(R.id.iv_content).performClick();
        ShadowActivity shadow = shadowOf(activity);
        // The test checks that the started intent asks for content to pick.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked uri is handed back as a successful result, as a gallery would return it.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pictures.getAdapter().getItemCount()); // the picture and a new empty slot

        activity.findViewById(R.id.btn_feedbackSubmit).performClick();
        // btn_feedbackBack exists only on the done page, so a non-null lookup means the submit
        // went through.
        waitFor(() -> activity.findViewById(R.id.btn_feedbackBack) != null);
        assertEquals("提交成功", activity.<TextView>findViewById(R.id.tv_title).getText().toString());

        List<JsonObject> feedback = server.feedback();
        assertEquals(1, feedback.size());
        JsonObject sent = feedback.get(0);
        assertEquals("The audio stops on lesson 3", sent.get("content").getAsString());
        // The rb_course choice is sent as type 1.
        assertEquals(1, sent.get("type").getAsInt());
        // imageOssIds is read as one id; downloading it from ossfiles/get must give back the exact
        // bytes the resolver served.
        String ossId = sent.get("imageOssIds").getAsString();
        try (Response r = new OkHttpClient().newCall(new Request.Builder().url(server.baseUrl() + "ossfiles/get/" + ossId).build()).execute()) {
            assertArrayEquals(picture, r.body().bytes());
        }
    }

    /**
     * Up to 100 rounds of idle plus a 50 ms sleep, about five seconds, then a plain assertTrue
     * that fails if the condition still does not hold.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
