// Stand-in for JPush's connectivity receiver (not served): on Wi-Fi, waiting downloads start.
package app.push.sdk.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.download.InAppDownloadManager;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        InAppDownloadManager.getInstance(context.getApplicationContext()).onConnectivityChanged(intent);
    }
}
