// Stand-in for JPush's core (not served): shows a push message's notification.
package app.push.sdk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import app.push.receiver.NotifyRouteActivity;
import app.push.sdk.helper.Logger;
import app.push.sdk.message.PushMessage;

public class NotificationDispatcher {
    public static void showNotification(Context context, PushMessage message) {
        // tapping it goes through the notification-route activity, with the message's extras
        Intent route = new Intent(context, NotifyRouteActivity.class)
                .putExtra("cn.jpush.android.MSG_ID", message.msgId)
                .putExtra("cn.jpush.android.NOTIFICATION_CONTENT_TITLE", message.title)
                .putExtra("cn.jpush.android.ALERT", message.content)
                .putExtra("cn.jpush.android.EXTRA", message.extras);
        ChannelConfig channel = new ChannelConfig();
        Logger.setupNotificationChannel(context, channel);
        Notification notification = new Notification.Builder(context, channel.channelId)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(message.title)
                .setContentText(message.content)
                .setContentIntent(PendingIntent.getActivity(context, message.msgId.hashCode(), route,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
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
