package app.ui.fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melbelix.baselib.bean.res.UserInfo;

import app.js.CoroutineUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StubServer;

/** A member logged in through the server stand-in's SMS-code endpoints, saved as the app saves a login. */
final class MineLogin {
    private MineLogin() {
    }

    /** The member's info as the server has it now. */
    static JsonObject login(StubServer server, String phone) throws Exception {
        OkHttpClient http = new OkHttpClient();
        post(http, server.baseUrl() + "client/codes/send", new FormBody.Builder().add("phone", phone).build());
        return post(http, server.baseUrl() + "app/member/loginByPhone",
                new FormBody.Builder().add("phone", phone).add("code", server.smsCode(phone)).build()).getAsJsonObject();
    }

    /** Logs in and saves the prefs the login screen saves (LoginUserInfoObserver). */
    static void logIn(StubServer server, String phone) throws Exception {
        UserInfo user = new Gson().fromJson(login(server, phone), UserInfo.class);
        CoroutineUtils.put("user_info", user);
        CoroutineUtils.put("user_member_id", user.getMemberId());
        CoroutineUtils.put("user_nickname", user.getNickName());
        CoroutineUtils.put("user_token", user.getToken());
    }

    private static JsonElement post(OkHttpClient http, String url, FormBody body) throws Exception {
        try (Response r = http.newCall(new Request.Builder().url(url).post(body).build()).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject().get("data");
        }
    }
}
