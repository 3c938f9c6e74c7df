// Stand-in for JPush's core (not served): the request state; there is no push server to send to, so a request is logged.
package app.push.sdk.request;

import android.content.Context;

import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import app.push.sdk.log.Logger;

public class PushRequestState {
    public static String appKey;
    public static boolean debugEnabled;
    public static final AtomicLong requestId = new AtomicLong();

    public static void send(Context context, String type, long id, JSONObject body) {
        Logger.debug("PushRequest", type + " #" + id + " " + body);
    }
}
