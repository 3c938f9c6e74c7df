/*
 * Checks each download URL with an HTTP GET before the download starts, then reports through
 * DownloadCallback. It reports whether the server answered 200, the summed content length, and
 * whether byte ranges are advertised. execute runs on the worker thread and records that thread so
 * cancel can interrupt it. isWorking is true only while execute is running.
 */
package app.download;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.push.sdk.log.Logger;
import app.sdk.core.common.DownloadTask;

public class ConnectThread extends DownloadTask {
    /**
     * May be null; every call on it below is guarded.
     */
    public final DownloadCallback callback;
    private Thread worker;
    public volatile boolean isWorking;
    /**
     * Starts with the constructor's URL as its only element; execute walks it in order.
     */
    public List<String> downloadUrlList;
    /**
     * Updated before each request so that log lines and failure messages name the URL being
     * checked.
     */
    public String currentUrl;

    public ConnectThread(String downloadUrl, DownloadCallback callback) {
        this.currentUrl = downloadUrl;
        this.callback = callback;
        downloadUrlList = new ArrayList<String>() {
            {
                add(downloadUrl);
            }
        };
        this.threadName = "InAppConnectThread";
    }

    @Override
    public void execute() {
        worker = Thread.currentThread();
        HttpURLConnection connection = null;
        boolean successConnected = false;
        int fileSize = 0;
        boolean isSupportRange = false;
        int response = 0;
        isWorking = true;
        try {
            // fileSize adds up the lengths over all URLs, and isSupportRange becomes true if any
            // response sends Accept-Ranges: bytes. Example: with the single constructor URL, a 200
            // reply with Content-Length 1048576 leads to onConnectSuccess(flag, 1048576).
            for (String url : downloadUrlList) {
                currentUrl = url;
                URL resourceUrl = new URL(url);
                connection = (HttpURLConnection) resourceUrl.openConnection();
                connection.setRequestMethod("GET");
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);

                response = connection.getResponseCode();
                // getContentLength gives -1 when the server sends no length, and that value is
                // added as it is.
                int responseSize = connection.getContentLength();
                if (response == 200) {
                    successConnected = true;
                    if ("bytes".equals(connection.getHeaderField("Accept-Ranges"))) {
                        isSupportRange = true;
                    }
                    fileSize += responseSize;
                    Logger.d("InAppConnectThread", "downloadUrl: " + currentUrl + ", connect success, fileSize: " + fileSize
                            + ", isSupportRange: " + isSupportRange);
                } else {
                    Logger.w("InAppConnectThread", "InAppConnectThread==>run()#####" + currentUrl
                            + "*****server error: " + response);
                    // Reset so that the callback below reports failure with this response code,
                    // even if earlier URLs answered 200.
                    successConnected = false;
                    // a server error stops checking the remaining urls
                    break;
                }
            }

            if (callback != null) {
                if (successConnected) {
                    callback.onConnectSuccess(isSupportRange, fileSize);
                } else {
                    callback.onConnectFailed("server error: " + response);
                }
            }

        } catch (Throwable e) {
            // A malformed URL, a 15 s timeout or any other throwable ends up here and is reported
            // with the exception message instead of a response code.
            Logger.w("InAppConnectThread", "connect url: " + currentUrl + ", exception: " + e.getMessage());
            isWorking = false;
            if (callback != null) {
                callback.onConnectFailed(e.getMessage());
            }
        } finally {

            // Cleared here as well, so isWorking is false however execute exits.
            isWorking = false;
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Interrupts the thread that last ran execute; does nothing if execute has not started.
     */
    public void cancel() {
        if (worker != null) {
            worker.interrupt();
        }
    }

    /**
     * Receives either a failure text ("server error: <code>" or an exception message) or the range
     * flag and total length.
     */
    public interface DownloadCallback {
        void onConnectFailed(String ex);

        void onConnectSuccess(boolean isUseRange, int length);
    }
}
