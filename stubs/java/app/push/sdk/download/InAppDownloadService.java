// Stand-in for JPush's download service (JPush's core is not served): the push service starts it with a
// download command (download_action add/pause/resume/cancel and the message's download fields).
package app.push.sdk.download;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.download.DownloadEntry;
import app.download.InAppDownloadManager;
import app.sdk.core.runtime.AppGlobals;

public class InAppDownloadService extends Service {

    public static Intent buildIntent(Context context, DownloadEntry entry, String action) {
        return new Intent(context, InAppDownloadService.class)
                .putExtra("download_action", action)
                .putExtra("message_id", entry.messageId)
                .putExtra("app_name", entry.appName)
                .putExtra("app_icon", entry.appIcon)
                .putExtra("app_pkg_name", entry.appPkgName)
                .putExtra("download_url", entry.downloadUrl)
                .putExtra("swipe_cancel", entry.canSwipeCancel)
                .putExtra("use_range", entry.isUseRange)
                .putExtra("download_status", entry.status);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        AppGlobals.context = getApplicationContext();
        if (intent != null) InAppDownloadManager.getInstance(getApplicationContext()).handleStartCommand(intent.getExtras());
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
