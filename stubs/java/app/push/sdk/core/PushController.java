// Stand-in for JPush's core (not served): the push controller the receivers and the notification-route activity call.
package app.push.sdk.core;

import android.content.Context;
import android.content.Intent;

import app.push.receiver.PushReceiverBase;
import app.push.sdk.callback.PushCallbackHandler;
import app.push.sdk.model.NotificationMessage;
import app.sdk.core.runtime.AppGlobals;

public class PushController {
    private static final PushController instance = new PushController();
    public Object pushComponent;

    public static PushController getInstance() {
        return instance;
    }

    public synchronized void init(Context context) {
        if (pushComponent == null) {
            AppGlobals.context = context.getApplicationContext();
            pushComponent = new PushCallbackHandler();
        }
    }

    // a tapped notification opens the app with the message's extras, and the receiver tells the app it was opened
    public void handleIntent(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launch.putExtras(intent);
            context.startActivity(launch);
        }
        new PushReceiverBase().notifyNotificationOpened(context, new NotificationMessage());
    }
}
