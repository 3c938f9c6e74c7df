// Stand-in for JPush's core (not served): shows a push message's notification.
package app.push.sdk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import app.push.sdk.helper.Logger;
import app.push.sdk.message.PushMessage;

public class NotificationDispatcher {
    public static void showNotification(Context context, PushMessage message) {
        ChannelConfig channel = new ChannelConfig();
        Logger.setupNotificationChannel(context, channel);
        Notification notification = new Notification.Builder(context, channel.channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.content)
                .build();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(message.msgId.hashCode(), notification);
    }

    public static boolean isSilenceTime(Context context) {
        return false;
    }

    public static void markNotLike(Context context, PushMessage message) {
        Logger.getConfigPrefs(context).edit().putBoolean("not_like_" + message.msgId, true).apply();
    }

    public static void cancelNotLike(Context context, PushMessage message) {
        Logger.getConfigPrefs(context).edit().remove("not_like_" + message.msgId).apply();
    }
}
