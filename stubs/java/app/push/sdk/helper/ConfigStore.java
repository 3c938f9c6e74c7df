// Stand-in for JPush's core (not served): the core's config store.
package app.push.sdk.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    public static SharedPreferences getPreferences(Context context, String name) {
        return context.getSharedPreferences(name, 0);
    }

    // without the push server every install counts as registered
    public static Boolean getBoolean(Context context, String key) {
        return getPreferences(context, "cn.jpush.config").getBoolean(key, true);
    }
}
