// Stand-in for JPush's core (not served): the app's push settings: its custom receiver and message callback.
package app.push.sdk.settings;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import app.push.receiver.PushReceiverBase;
import app.push.sdk.model.CustomMessage;

public class PushSettings {
    public interface MessageCallback {
        void onMessage(Context context, CustomMessage message);
    }

    public static MessageCallback getMessageCallback(Context context) {
        return null;
    }

    public static boolean canRunInBackground(Context context) {
        return true;
    }

    public static String getCustomReceiverClass(Context context) {
        try {
            ActivityInfo[] receivers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers != null) {
                for (ActivityInfo r : receivers) {
                    if (PushReceiverBase.class.isAssignableFrom(Class.forName(r.name))) return r.name;
                }
            }
        } catch (Throwable ignored) {
        }
        return null;
    }
}
