// Stand-in for JPush's core (not served): the push payload the helpers read.
package app.push.sdk.message;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class PushMessage {
    public static HashMap<String, String> jDataMap = new HashMap<>();

    public String msgId, appId, senderId, rawData, message, title, messageTitle, content, contentType, extras;
    public String filterKey, imagePath, jData;
    public boolean hasNotification;
    public int notificationMode, deliveryType, msgType, inAppSource;
    public byte platform;
    public String inAppTitle, inAppContent, inAppTemplateUrl, inAppEndTime, inAppContentJson;
    public int inAppDelayDisplayTime, inAppPriority, inAppShowPosition, inAppShowThresholdTime, inAppMaxCacheNumber, inAppMsgToUser;
    public boolean inAppDisplayDirect;
    public ArrayList<String> imageList = new ArrayList<>();

    public static PushMessage parse(String data, String appId, String senderId, long msgId) {
        try {
            JSONObject json = new JSONObject(data);
            PushMessage m = new PushMessage();
            m.rawData = data;
            m.appId = appId;
            m.senderId = senderId;
            m.msgId = json.optString("msg_id", String.valueOf(msgId));
            m.message = json.optString("message", "");
            m.contentType = json.optString("content_type", "");
            m.title = json.optString("title", "");
            m.messageTitle = m.title;
            m.extras = json.optString("extras", "");
            m.content = json.optString("n_content", "");
            m.hasNotification = json.has("n_content");
            m.notificationMode = json.optInt("n_mode", 0);
            m.imagePath = json.optString("n_big_pic_path", "");
            return m;
        } catch (Throwable e) {
            return null;
        }
    }

    public static PushMessage parseInApp(String data, String appId, String senderId, long msgId) {
        return parse(data, appId, senderId, msgId);
    }

    public static void saveJData(String msgId, String jData) {
        if (msgId != null && jData != null) jDataMap.put(msgId, jData);
    }

    public void prepare(Context context) {
        if (title == null || title.isEmpty()) title = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
