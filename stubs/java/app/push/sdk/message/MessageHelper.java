// Stand-in for JPush's core (not served): hands a delivered push intent to the receiver's callbacks.
package app.push.sdk.message;

import android.content.Context;
import android.content.Intent;

import app.push.receiver.PushReceiverBase;
import app.push.sdk.helper.Logger;
import app.push.sdk.model.CustomMessage;
import app.push.sdk.model.NotificationMessage;

public class MessageHelper {
    private static final MessageHelper instance = new MessageHelper();

    public static MessageHelper getInstance() {
        return instance;
    }

    public static void sendMessageBroadcast(Context context, NotificationMessage message, String action) {
        Intent intent = new Intent(action);
        intent.addCategory(context.getPackageName());
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent, context.getPackageName() + ".permission.JPUSH_MESSAGE");
    }

    public class ReceiveTask implements Runnable {
        private final Context context;
        private final PushReceiverBase receiver;
        private final Intent intent;

        public ReceiveTask(Context context, PushReceiverBase receiver, Intent intent) {
            this.context = context;
            this.receiver = receiver;
            this.intent = intent;
        }

        @Override
        public void run() {
            PushMessage parsed = PushMessage.parse(intent.getStringExtra("data"), null, null, 0L);
            if (intent.hasExtra("msgid") && parsed != null && parsed.hasNotification) {
                // a notification message (it has n_content): the core's path that posts it
                Logger.receivePushMessage(context, 0, parsed.rawData, intent.getStringExtra("appId"), intent.getStringExtra("senderId"),
                        Long.parseLong(intent.getStringExtra("msgid")), intent.getByteExtra("platform", (byte) 0));
            } else if (intent.hasExtra("msgid")) {
                CustomMessage message = Logger.parseMessageIntent(intent);
                if (receiver.isCustomEnabled()) receiver.sendCustomMessage(context, message);
            }
        }
    }
}
