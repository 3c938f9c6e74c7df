// Stand-in for JPush's core (not served): the registration token store.
package app.push.sdk.token;

import android.content.Context;
import android.content.SharedPreferences;

public class PushTokenStore {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        if (preferences == null) preferences = context.getSharedPreferences("cn.jpush.android.ups", 0);
    }

    public static String getToken(Context context) {
        init(context);
        return preferences.getString("token", "");
    }
}
