/*
 * Shows and updates a single progress notification for the current download. buildNotification
 * creates a fresh Notification.Builder only when the message id changes, and updateProgress writes
 * the byte counts and percent into it. showNotification posts it under the fixed id 10020, so each
 * post replaces the one before. The builder, manager and message id are instance state shared by
 * these calls, and getInstance keeps one instance for the whole process. Failures are logged and
 * reported with result codes instead of being thrown.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

import app.sdk.core.image.IconLoader;
import app.sdk.core.image.IconResult;
import app.push.sdk.download.InAppDownloadService;
import app.push.sdk.log.Logger;
import app.sdk.core.report.Reporter;
import app.sdk.core.runtime.AppGlobals;

public class DownloadNotifier {

    /**
     * volatile so that double-checked locking in getInstance publishes a fully constructed
     * instance.
     */
    public static volatile DownloadNotifier instance;
    public Notification.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public Context context;
    public String messageId;
    /**
     * Chosen once from the default locale at construction; later locale changes are not picked up.
     */
    public boolean useChinese = true;
    /**
     * Message id of the entry the current builder was made for; lets progress updates reuse the
     * builder.
     */
    private String builtMessageId;

    public DownloadNotifier(Context context) {
        this.context = context;
        Locale locale = Locale.getDefault();
        if (locale != null && !locale.getLanguage().contains("zh")) {
            useChinese = false;
        }
    }

    /**
     * The context from the first call is kept; later calls return the same instance and ignore
     * their argument.
     */
    public static DownloadNotifier getInstance(Context context) {
        if (instance == null) {
            synchronized (DownloadNotifier.class) {
                if (instance == null) {
                    instance = new DownloadNotifier(context);
                }
            }
        }
        return instance;
    }

    public void updateProgress(DownloadEntry downloadData) {

        if (downloadData == null) {
            return;
        }
        try {
            this.messageId = downloadData.messageId;
            // Must run first: it creates notificationBuilder and notificationManager, which the
            // code below and showNotification use.
            buildNotification(downloadData);
            int trafficTotal = downloadData.totalLength;
            int trafficRead = downloadData.currentLength;
            int percent = downloadData.percent;

            // Until bytes arrive, the builder keeps its "prepare" text and zero progress.
            if (trafficRead > 0) {
                String unit = "MB";
                int total = trafficTotal / (1024 * 1024);
                int cache = trafficRead / (1024 * 1024);
                // Totals under 5 MB are shown in KB, and integer division truncates. Example:
                // total 3145728 and read 1048576 give "1024KB/3072KB"; 10485760 and 2621440 give
                // "2MB/10MB".
                if (trafficTotal < 5 * 1024 * 1024) {
                    unit = "KB";
                    total = trafficTotal / 1024;
                    cache = trafficRead / 1024;
                }
                String progress = cache + unit + "/" + total + unit + "  ";
                progress += useChinese ? "正在下载" : "Downloading";
                notificationBuilder.setContentText(progress).setProgress(100, percent,
                        false);
            }

            showNotification(downloadData);
        } catch (Throwable t) {
            Logger.w("InAppDataChanger", "get resource download progress failed:" + t.getMessage());
        }
    }

    public void showNotification(DownloadEntry downloadData) {
        try {
            if (downloadData == null) {
                Logger.w("InAppDataChanger", "download entry is null, show notification failed");
                Reporter.report(context, "showNotification", this.messageId);

                return;
            }

            Notification notification = notificationBuilder.build();
            // Downloads that cannot be swiped away get ongoing, non-clearable flags, replacing any
            // flags already set on the notification.
            if (!downloadData.canSwipeCancel && notification != null) {
                notification.flags = Notification.FLAG_NO_CLEAR | Notification.FLAG_ONGOING_EVENT;
            }

            if (notificationManager != null && notification != null) {
                // The fixed id means only one download notification is visible at a time.
                notificationManager.notify(10020, notification);
            }
        } catch (Throwable th) {
            Logger.w("InAppDataChanger", "progress notification display failed, " + th.getMessage());
            // Reported with code 1259 under the current message id.
            app.push.sdk.helper.Logger.reportMessageResult(this.messageId, 1259, (String) null, this.context);
        }
    }

    public final void buildNotification(DownloadEntry downloadData) {
        try {
            boolean setIconSuccess = false;
            // Returns early when the builder already belongs to this message id. A new id discards
            // the old builder and resets text and progress.
            if (downloadData == null || (notificationManager != null && TextUtils.equals(builtMessageId, downloadData.messageId))) {
                return;
            }
            builtMessageId = downloadData.messageId;

            notificationBuilder = new Notification.Builder(context);

            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // From API 26 a notification needs a channel; creating an existing channel id again
            // only updates it. The channel has low importance and no vibration. Older versions get
            // default priority and a zero-length vibration pattern instead.
            if (Build.VERSION.SDK_INT >= 26) {
                String channelName = "JPushDownloadDefaultName";
                NotificationChannel channel = new NotificationChannel("jpush_download_channel", channelName, NotificationManager.IMPORTANCE_LOW);
                channel.setDescription("jpush apk download");
                channel.enableVibration(false);
                notificationManager.createNotificationChannel(channel);
                notificationBuilder.setChannelId("jpush_download_channel");
                Logger.d("InAppDataChanger", "notification create channel, channelId: jpush_download_channel, channelName: " + channelName);
            } else {
                notificationBuilder.setPriority(Notification.PRIORITY_DEFAULT);
                notificationBuilder.setVibrate(new long[]{0L});
            }

            String appName = downloadData.appName;
            String appIconUrl = downloadData.appIcon;
            if (TextUtils.isEmpty(appName)) {
                int applicationLabel = context.getApplicationInfo().labelRes;
                // Falls back to the app's label resource, or to its non-localised label when no
                // resource is set.
                appName = applicationLabel != 0 ? context.getString(applicationLabel) : String.valueOf(context.getApplicationInfo().nonLocalizedLabel);
            }
            notificationBuilder.setContentTitle(appName);

            int applicationIcon = context.getApplicationInfo().icon;
            if (!TextUtils.isEmpty(appIconUrl)) {
                // The loaded icon is used only for code 0 with type 102 (an Icon object) or type
                // 100 (a Bitmap). Any other outcome falls back to the app icon below, and a
                // non-zero code is also reported as 1308.
                IconResult iconResult = IconLoader.load(AppGlobals.context, appIconUrl, 300 * 1024);
                if (iconResult.code == 0) {
                    if (iconResult.type == 102) {
                        setIconSuccess = true;
                        notificationBuilder.setSmallIcon((Icon) iconResult.icon);
                    } else if (iconResult.type == 100) {
                        setIconSuccess = true;
                        notificationBuilder.setSmallIcon(Icon.createWithBitmap(iconResult.bitmap));
                    }
                } else {
                    app.push.sdk.helper.Logger.reportMessageResult(this.messageId, 1308, null, context);
                }
            }

            if (!setIconSuccess) {
                Logger.d("InAppDataChanger", "set notification small icon failed and use app default icon, appIconUrl: " + appIconUrl);
                notificationBuilder.setSmallIcon(applicationIcon);
            }

            String contentText = useChinese ? "准备下载" : "Prepare Download";
            notificationBuilder.setContentText(contentText);
            notificationBuilder.setProgress(100, 0, false);
            // Sets an empty Intent as the content intent; FLAG_IMMUTABLE is added only from API
            // 23, where it exists.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_CANCEL_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
            notificationBuilder.setContentIntent(pendingIntent);

            // When swipe-cancel is allowed, dismissing the notification starts
            // InAppDownloadService with action download_cancel. Otherwise showNotification makes
            // the notification non-clearable.
            if (downloadData.canSwipeCancel) {
                String action = "download_cancel";
                Intent cancelIntent = InAppDownloadService.buildIntent(context, downloadData, action);
                if (cancelIntent != null) {
                    Logger.d("InAppDataChanger", "notification set delete intent, action: " + action);
                    PendingIntent cancelPendingIntent = PendingIntent.getService(context, 0, cancelIntent, PendingIntent.FLAG_CANCEL_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0));
                    notificationBuilder.setDeleteIntent(cancelPendingIntent);
                }
            }
        } catch (Throwable th) {
            Logger.w("InAppDataChanger", "build progress notification failed, " + th.getMessage());
            // Reported with code 1258 under the current message id.
            app.push.sdk.helper.Logger.reportMessageResult(this.messageId, 1258, (String) null, this.context);
        }
    }
}
