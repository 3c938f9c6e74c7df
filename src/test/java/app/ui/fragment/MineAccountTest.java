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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelix.baselib.bean.res.UserInfo;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.BooleanSupplier;

import app.js.CoroutineUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.StubServer;

/** My account (J20), opened over MainActivity's main screen as the mine tab opens it, for a member logged in on the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MineAccountTest {
    private static final String PHONE = "13800001111";
    private StubServer server;
    private MainActivity activity;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.server.url", server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        UserInfo user = new Gson().fromJson(login(), UserInfo.class);
        CoroutineUtils.put("user_info", user);
        CoroutineUtils.put("user_member_id", user.getMemberId());
        CoroutineUtils.put("user_nickname", user.getNickName());
        CoroutineUtils.put("user_token", user.getToken());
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
        assertEquals("Member 1111", nickName.getText().toString());
        ((android.view.ViewGroup) nickName.getParent()).getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().<EditText>findViewById(R.id.et_nickname).setText("  Alice ");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "Alice".contentEquals(nickName.getText()));
        assertEquals("Alice", CoroutineUtils.getString("user_nickname", ""));
        assertEquals("Alice", login().get("nickName").getAsString());
    }

    /** Logs PHONE in through the SMS-code endpoints, as the login screen does; the member's info. */
    private JsonObject login() throws Exception {
        OkHttpClient http = new OkHttpClient();
        post(http, "client/codes/send", new FormBody.Builder().add("phone", PHONE).build());
        return post(http, "app/member/loginByPhone", new FormBody.Builder().add("phone", PHONE).add("code", server.smsCode(PHONE)).build());
    }

    private JsonObject post(OkHttpClient http, String path, FormBody body) throws Exception {
        try (okhttp3.Response r = http.newCall(new Request.Builder().url(server.baseUrl() + path).post(body).build()).execute()) {
            JsonObject envelope = JsonParser.parseString(r.body().string()).getAsJsonObject();
            return envelope.get("data").isJsonObject() ? envelope.getAsJsonObject("data") : null;
        }
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
