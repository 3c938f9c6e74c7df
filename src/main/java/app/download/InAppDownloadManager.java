/*
 * Runs in-app APK downloads: start commands arrive as bundles, are parsed into DownloadEntry
 * objects and are sent to add, pause, resume or cancel. Running tasks live in downloadTasks, keyed
 * by download URL, and a new entry starts at once only when that map is empty; otherwise it waits
 * in waitQueue. Tasks report back through TaskHandler on a background looper, which installs
 * finished APKs, removes the finished task, starts the next queued entry and then updates or
 * cancels the notification. Install attempts are kept in installedPackages, keyed by a hash of the
 * package name, and saved as JSON to a private cache file that the constructor reads back. A Wi-Fi
 * connectivity change also tries to start the next waiting entry.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

import app.push.sdk.helper.Logger;
import app.push.sdk.log.LogUtil;
import app.push.sdk.util.HashUtil;
import app.push.sdk.util.IoUtils;
import app.sdk.core.report.Reporter;
import util.storage.TimeUtil;

public class InAppDownloadManager {

    public static final String TAG = "InAppDownloadServiceHelper";

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built manager.
     */
    public static volatile InAppDownloadManager instance;

    /**
     * Holds tasks that have been started and not yet finished or cancelled. Its size is compared
     * with 0 or 1 to decide whether a new entry may start directly.
     */
    public HashMap<String, InAppDownloadTask> downloadTasks;

    /**
     * FIFO of entries waiting to start. The contains and remove calls match entries through
     * DownloadEntry's equals, not by URL.
     */
    public LinkedBlockingQueue<DownloadEntry> waitQueue;

    public Handler taskHandler;

    public Context context;

    /**
     * Keyed by the hash of the package name, so a second install of the same package replaces the
     * earlier record. The linked map keeps insertion order, and the file is written in that order.
     */
    public LinkedHashMap<String, DownloadEntry> installedPackages;

    public InAppDownloadManager(Context context) {

        this.context = context;
        downloadTasks = new HashMap<String, InAppDownloadTask>();
        waitQueue = new LinkedBlockingQueue<DownloadEntry>();

        // Filled as a local map and assigned afterwards, so installedPackages is never null, even
        // when context is null or loading throws part way through.
        LinkedHashMap<String, DownloadEntry> localInstallPkg = new LinkedHashMap<String, DownloadEntry>();
        if (context == null) {

            Logger.logWarn(TAG, "unexcepted , context is null");
        } else {

            //解析已保存的安装包信息
            FileInputStream fis = null;
            StringBuilder logBuilder = new StringBuilder("");
            try {

                File pkgCfgFile = TimeUtil.getPrivateFile(context, "pkg.cfg.cache");
                // A missing file leaves the map empty, which is the normal case on first run.
                if (pkgCfgFile != null && pkgCfgFile.exists()) {

                    fis = new FileInputStream(pkgCfgFile);

                    // Decodes the file bytes with the platform default charset.
                    // saveInstallPackages writes the text that is read back here.
                    String fileString = new String(TimeUtil.readStreamBytes(fis));
                    JSONObject infoJson = new JSONObject(fileString);
                    Iterator<String> keys = infoJson.keys();
                    while (keys.hasNext()) {

                        String key = keys.next();
                        JSONObject singleInfo = infoJson.getJSONObject(key);
                        // The saved outer key is not used; the key is rebuilt below from the
                        // entry's appPkgName, and entries whose hash comes out empty are dropped.
                        DownloadEntry item = DownloadEntry.fromJson(singleInfo.toString());
                        //简单过滤
                        if (item != null) {

                            String hashPkgName = HashUtil.hash(item.appPkgName);
                            if (!TextUtils.isEmpty(hashPkgName)) {

                                localInstallPkg.put(hashPkgName, item);
                                logBuilder.append(item.toJson());
                            }
                        }
                    }
                }
            } catch (Throwable t) {

                // Any parse error ends the load; entries already put into the local map are kept.
                Logger.logWarn(TAG, "load install package info error:" + t.getMessage());
            } finally {

                IoUtils.closeQuietly(fis);
            }

            Logger.logDebug(TAG, "read pkg-info config: " + logBuilder.toString());
        }
        this.installedPackages = localInstallPkg;

        try {
            // Task callbacks run on this background looper, so the installing and file writing
            // done in TaskHandler stay off the main thread. getLooper waits until the thread has
            // prepared its looper and returns null if the thread has already quit.
            HandlerThread thread = new HandlerThread("jg_thread_data_watcher");
            thread.start();

            Looper looper = thread.getLooper();
            if (looper == null) {
                looper = Looper.getMainLooper();
            }
            taskHandler = new TaskHandler(looper);
        } catch (Throwable t) {

            // If the thread cannot be created, the handler falls back to the main looper so task
            // messages are still handled.
            Logger.logWarn(TAG, LogUtil.buildMessage("create handler failed,error: ").append(t.getMessage()).toString());
            //使用主线程，保证程序能运行
            taskHandler = new TaskHandler(Looper.getMainLooper());
        }
    }

    /**
     * Returns null unless both message_id and download_url are non-empty. Missing boolean keys
     * read as false and a missing download_status reads as 0, per Bundle's defaults.
     */
    public static DownloadEntry parseDownloadEntry(Context context, Bundle data) {

        DownloadEntry entry = null;
        try {
            if (data != null) {

                String messageId = data.getString("message_id");
                String appName = data.getString("app_name");
                String appIcon = data.getString("app_icon");
                String appPkgName = data.getString("app_pkg_name");
                String downloadUrl = data.getString("download_url");

                boolean canSwipeCancel = data.getBoolean("swipe_cancel");
                boolean useRange = data.getBoolean("use_range");

                int downloadStatus = data.getInt("download_status");

                if (!TextUtils.isEmpty(messageId) && !TextUtils.isEmpty(downloadUrl)) {

                    entry = new DownloadEntry();
                    entry.messageId = messageId;
                    entry.appIcon = appIcon;
                    entry.appName = appName;
                    entry.downloadUrl = downloadUrl;
                    entry.appPkgName = appPkgName;
                    entry.isUseRange = useRange;
                    entry.status = downloadStatus;
                    entry.canSwipeCancel = canSwipeCancel;
                    Logger.logDebug(TAG, "get Intent: parse download entry success: " + entry.toJson());
                }
            }
        } catch (Throwable t) {

            // Errors are logged and swallowed, so callers only need to check for null.
            LogUtil.logThrowable(t, LogUtil.buildMessage("parse download entry from bundle failed, "), TAG);
        }
        return entry;
    }

    public void onConnectivityChanged(Intent intent) {


        try {
            // Ignores any broadcast other than the connectivity action, so other intents routed
            // here are harmless.
            if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {

                return;
            }

            NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
            if (networkInfo != null && networkInfo.isAvailable()) {

                int netType = networkInfo.getType();
                Logger.logDebug(TAG, "connect change, " + netType + "--" + networkInfo.getTypeName());
                // Only an available Wi-Fi network promotes a waiting entry; mobile data and other
                // types only log.
                if (netType == ConnectivityManager.TYPE_WIFI) {

                    //仅WiFi下尝试
                    tryToStartWaitTask();
                }
            } else {

                Logger.logDebug(TAG, "no network connect");
            }
        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("network state listen error, "), TAG);
        }
    }

    public void handleStartCommand(Bundle data) {

        String errorFormat = "[startCommand] service handle action failed, ";
        if (data == null) {

            Logger.logWarn(TAG, "[startCommand] bundle is null");
            return;
        }

        try {

            // The action is read separately from the entry fields, so one bundle carries both the
            // command and the entry it applies to.
            String action = data.getString("download_action");
            DownloadEntry entry = InAppDownloadManager.parseDownloadEntry(context, data);

            if (entry != null && action != null) {

                // Maps the action string to a case number first; an unknown action leaves -1 and
                // falls through both switches with nothing done.
                int actionCase = -1;
                switch (action) {

                    case "download_add":
                        actionCase = 0;
                        break;
                    case "download_pause":
                        actionCase = 1;
                        break;
                    case "download_resume":
                        actionCase = 2;
                        break;
                    case "download_cancel":
                        actionCase = 3;
                        break;
                    default:
                        break;
                }
                switch (actionCase) {

                    case 0:
                        //下载
                        enqueueDownload(entry);
                        break;
                    case 1:
                        //暂停
                        pauseDownload(entry);
                        break;
                    case 2:
                        //继续
                        resumeDownload(entry);
                        break;
                    case 3:
                        //取消
                        cancelDownload(entry);
                        break;
                    default:
                        break;
                }
            } else {

                // Reached when the entry failed to parse or the action key is missing. A report is
                // sent only when the entry exists, which means the action was missing.
                Logger.logWarn(TAG, "start command occur null, action: " + action + ", entry: " + entry);
                if (entry != null) {

                    Reporter.report(context, "startCommand", entry.messageId);
                }
            }
        } catch (Throwable t) {

            errorFormat = errorFormat + t.getMessage();
            Logger.logWarn(TAG, LogUtil.buildMessage(errorFormat).toString());
        }
    }

    /**
     * 缓存消息Id与应用包名哈希的映射，并保存到文件。
     *
     * @param messageId 消息Id，即Push的MessageId
     * @param pkgName   应用包名
     */
    public void saveInstallPackage(String messageId, String pkgName) {

        try {

            Logger.logDebug(TAG, "save install package info, messageId: " + messageId + ", md5PkgName: " + pkgName);
            // The stored entry carries only messageId; its other fields keep whatever defaults
            // DownloadEntry gives them.
            DownloadEntry entry = new DownloadEntry();
            entry.messageId = messageId;

            String hashPkgName = HashUtil.hash(pkgName);
            //非空
            if (!TextUtils.isEmpty(hashPkgName)) {

                // Replaces any earlier record with the same package hash, then rewrites the whole
                // file, not just this record.
                installedPackages.put(hashPkgName, entry);
                saveInstallPackages(context, installedPackages);
            }
        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("[saveInstallPkgInfo] failed, err: "), TAG);
        }
    }

    public final void enqueueDownload(DownloadEntry entry) {

        try {
            // An entry whose URL is already running, or that equals a waiting entry, is ignored
            // and gets no notification update.
            if (isDuplicateTask(entry)) {

                return;
            }

            // Starts directly only when no task is running and the entry is not already marked 1.
            // Example: with one task in the map, size is 1, so the new entry is queued and its
            // status set to 1.
            if (downloadTasks.size() < 1 && entry.status != 1) {

                startDownload(entry);
            } else {

                waitQueue.offer(entry);
                entry.status = 1;
                Logger.logDebug(TAG, "task numb more max numb, new task wait to download, waitQueueSize: " + waitQueue.size());
            }

            //显示通知栏
            if (downloadTasks.size() <= 1) {


                DownloadNotifier notifier = DownloadNotifier.getInstance(context);
                notifier.updateProgress(entry);
            }

        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("add download to task queue error, "), TAG);
        }
    }


    /**
     * Looks the task up by URL. A running task is flagged paused, its length request is cancelled
     * if still working, and each thread in state 3 is flagged paused. A non-running entry is
     * instead taken out of the wait queue and marked 4.
     */
    public final void pauseDownload(DownloadEntry entry) {

        InAppDownloadTask task = downloadTasks.get(entry.downloadUrl);
        if (task != null) {

            try {
                task.paused = true;
                if (task.connector != null && task.connector.isWorking) {
                    task.connector.cancel();
                }
                if (task.threads != null && task.threads.length > 0) {
                    for (ApkDownloadThread thread : task.threads) {
                        //只暂停下载中的线程
                        if (thread != null && thread.state == 3) {
                            Logger.logDebug("InAppDownloadThread", "[pause], index: " + thread.taskId);
                            thread.paused = true;
                            // downloadInfo.status becomes 4 only if at least one thread was in
                            // state 3; otherwise only the paused flags change.
                            task.downloadInfo.status = 4;
                        }
                    }
                }
            } catch (Throwable t) {

                LogUtil.logThrowable(t, LogUtil.buildMessage("[pause] pause download failed, "), "InAppDownloadTask");
            }
        } else {

            waitQueue.remove(entry);
            entry.status = 4;
        }
    }

    public final void startDownload(DownloadEntry entry) {

        final InAppDownloadTask waitTask = new InAppDownloadTask(context, entry, taskHandler);
        // Registered before any work starts, so size checks and isDuplicateTask already see this
        // URL while the length request is still in flight.
        downloadTasks.put(entry.downloadUrl, waitTask);
        try {
            // A known totalLength skips the length request and starts the task directly. Otherwise
            // status becomes 2, listeners are notified with code 6, and a ConnectThread is posted.
            if (waitTask.downloadInfo.totalLength > 0) {
                Logger.logDebug("InAppDownloadTask", "no need to request content length!");
                waitTask.startDownload();
            } else {
                //先请求文件长度
                Logger.logDebug("InAppDownloadTask", "start download, first to get download file length");
                waitTask.downloadInfo.status = 2;
                waitTask.notifyUpdate(waitTask.downloadInfo, 6);
                // Kept in task.connector so pauseDownload can cancel it and resumeDownload can
                // tell that a length request existed.
                ConnectThread request = waitTask.connector = new ConnectThread(waitTask.downloadInfo.downloadUrl, waitTask);
                Logger.postTask(waitTask.context, "FUTURE", request);
            }
        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("[start] download start error, "), "InAppDownloadTask");
        }
    }

    public final void resumeDownload(DownloadEntry entry) {

        // If no task is running for this URL, the entry goes back through enqueueDownload.
        // Example: an entry paused in the queue has status 4, not 1, so if nothing is running it
        // starts at once; otherwise it is queued again.
        InAppDownloadTask task = downloadTasks.get(entry.downloadUrl);
        if (task != null) {

            try {
                task.paused = false;
                // A connector with status 4 and no download threads means the pause happened
                // during the length request, so a fresh ConnectThread replaces the cancelled one.
                if (task.connector != null && task.downloadInfo.status == 4 && (task.threads == null || task.threads.length == 0)) {
                    //长度请求已被暂停取消，重新请求
                    ConnectThread request = task.connector = new ConnectThread(task.downloadInfo.downloadUrl, task);
                    Logger.postTask(task.context, "FUTURE", request);
                }
                if (task.threads != null && task.threads.length > 0) {
                    for (ApkDownloadThread thread : task.threads) {
                        //只恢复已暂停的线程
                        if (thread != null && thread.state == 4) {
                            Logger.logDebug("InAppDownloadThread", "[resume], index: " + thread.taskId);
                            thread.paused = false;
                            task.downloadInfo.status = 3;
                        }
                    }
                }
            } catch (Throwable t) {

                LogUtil.logThrowable(t, LogUtil.buildMessage("[resume] resume download failed, "), "InAppDownloadTask");
            }
        } else {

            //再次恢复需求，交由add情况
            enqueueDownload(entry);
        }
    }

    /**
     * Checks running tasks by URL first, then waiting entries by equality, and returns true on the
     * first match.
     */
    public final boolean isDuplicateTask(DownloadEntry entry) {

        if (downloadTasks.get(entry.downloadUrl) != null) {

            Logger.logDebug(TAG, LogUtil.buildMessage("download task find the downloadUrl: ").append(entry.downloadUrl).toString());
            return true;
        }

        if (waitQueue.contains(entry)) {

            Logger.logWarn(TAG, LogUtil.buildMessage("download queue find the same download task, url: ").append(entry.downloadUrl).toString());
            return true;
        }

        return false;
    }

    public final void cancelDownload(DownloadEntry entry) {

        if (entry == null) {

            return;
        }

        boolean isIntersectTask = true;

        try {

            // Removed from the map before tryToStartWaitTask so its size check sees no running
            // task and the next waiting entry can start.
            InAppDownloadTask task = downloadTasks.remove(entry.downloadUrl);
            if (task != null) {

                task.cancel();

                //正常情况下，只有此地无任务情况，才启动之后的等待任务
                tryToStartWaitTask();
                Logger.logDebug(TAG, LogUtil.buildMessage("[cancelDownload]").append("***Task Size:").append(downloadTasks.size()).append("***Waiting Queue:").append(waitQueue.size()).toString());
            } else {

                isIntersectTask = false;
                // Not running: the entry leaves the queue and is marked 6. When nothing is running
                // either, every other waiting entry is dropped as well.
                waitQueue.remove(entry);
                entry.status = 6;
                //无下载任务时清空等待队列
                if (downloadTasks.size() == 0) {

                    Iterator<DownloadEntry> iterator = waitQueue.iterator();
                    while (iterator.hasNext()) {

                        iterator.next();
                        iterator.remove();
                    }
                }
                Logger.logDebug(TAG, LogUtil.buildMessage("[cancelDownload]").append("***Task Size:").append(downloadTasks.size()).append("***Waiting Queue:").append(waitQueue.size()).toString());
            }

            // Only entries that never had a running task are reported as cancelled here; a running
            // task's cancel is handled by task.cancel.
            if (!isIntersectTask) {
                //未曾开始下载，上报取消状态
                Logger.reportMessageResult(entry.messageId, 1243, null, context);
            }


        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("cancel download failed, "), TAG);
        }
    }

    public final void tryToStartWaitTask() {

        //尝试开启等待任务
        if (downloadTasks.size() == 0) {

            DownloadEntry nextEntry = waitQueue.poll();
            if (nextEntry != null) {

                Logger.logDebug(TAG, LogUtil.buildMessage("start wait task, url: ").append(nextEntry.downloadUrl).toString());
                startDownload(nextEntry);
            }
        }
    }

    /**
     * The first caller's context is kept for the life of the process; contexts passed on later
     * calls are ignored.
     */
    public static InAppDownloadManager getInstance(Context context) {

        if (instance == null) {

            synchronized (InAppDownloadManager.class) {

                if (instance == null) {

                    instance = new InAppDownloadManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Timed-out install records are checked first, so stale ones are reported before this entry is
     * added. If context or entry is null, messageId stays empty and nothing is reported.
     */
    public static void installApk(InAppDownloadManager manager, Context context, DownloadEntry entry) {

        boolean isSuccess = false;
        String messageId = "";
        try {

            if (context != null && entry != null) {

                messageId = entry.messageId;
                manager.checkTimeoutTasks();
                File file = new File(entry.getFilePath());
                Logger.logDebug(TAG, "start install apk, path: " + file.getAbsolutePath());
                isSuccess = Logger.installApkFile(context, file.getAbsolutePath());
                if (isSuccess) {
                    //如果调用成功,则将安装信息进行缓存，保存在文件中,给下次启动
                    entry.addTime = System.currentTimeMillis();
                    String hashPkgName = HashUtil.hash(entry.appPkgName);
                    //非空
                    if (!TextUtils.isEmpty(hashPkgName)) {

                        manager.installedPackages.put(hashPkgName, entry);
                        saveInstallPackages(context, manager.installedPackages);
                    }
                }
            }
        } catch (Throwable t) {


            LogUtil.logThrowable(t, LogUtil.buildMessage("install apk error, "), TAG);
        }

        if (!TextUtils.isEmpty(messageId)) {

            // Sends 1255 when the install call succeeded and 1246 when it failed or threw, as long
            // as a message id was read.
            Logger.reportMessageResult(messageId, isSuccess ? 1255 : 1246, null, manager.context);
        }
    }

    public final void checkTimeoutTasks() {

        boolean needUpdate = false;
        try {

            // Iterator.remove is used so entries can be dropped during the walk without a
            // ConcurrentModificationException.
            Iterator<Map.Entry<String, DownloadEntry>> iterator = installedPackages.entrySet().iterator();
            while (iterator.hasNext()) {

                Map.Entry<String, DownloadEntry> item = iterator.next();
                DownloadEntry value = item.getValue();
                //超过10分钟未收到安装结果，视为安装失败
                if (value != null && System.currentTimeMillis() - value.addTime > 600000L) {

                    iterator.remove();
                    needUpdate = true;
                    Logger.reportMessageResult(value.messageId, 1246, null, context);
                }
            }

            // The file is rewritten only when at least one entry was removed.
            if (needUpdate) {

                saveInstallPackages(context, installedPackages);
            }
        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("check timeout install task failed, "), TAG);
        }
    }

    /**
     * 保存安装包信息到文件
     */
    public static void saveInstallPackages(Context context, LinkedHashMap<String, DownloadEntry> data) {

        try {
            // Builds one JSON object mapping each package hash to its entry's JSON and overwrites
            // the file with it. A null file skips the save; a null entry throws, and the save is
            // aborted and logged.
            File cfgFile = TimeUtil.getPrivateFile(context, "pkg.cfg.cache");
            if (cfgFile != null) {

                JSONObject dataJson = new JSONObject();
                for (Map.Entry<String, DownloadEntry> item : data.entrySet()) {

                    DownloadEntry value = item.getValue();
                    dataJson.put(item.getKey(), new JSONObject(value.toJson()));
                }
                Logger.logDebug(TAG, "[saveInstallPkgInfo] install-pkg config info: " + dataJson.toString());
                //不pretty
                TimeUtil.saveStringToFile(cfgFile, dataJson.toString());
            }
        } catch (Throwable t) {

            LogUtil.logThrowable(t, LogUtil.buildMessage("save install-pkg config to file failed. error: "), TAG);
        }
    }

    /**
     * Removes the finished task and starts the next waiting entry, if any. The returned flag tells
     * TaskHandler whether to refresh the notification or cancel it.
     */
    public static boolean finishTask(InAppDownloadManager manager, DownloadEntry entry) {

        boolean nextExecuted = false;
        manager.downloadTasks.remove(entry.downloadUrl);
        DownloadEntry nextEntry = manager.waitQueue.poll();
        nextExecuted = nextEntry != null;
        if (nextExecuted) {

            manager.startDownload(nextEntry);
        }

        return nextExecuted;
    }

    /**
     * Receives task status messages on the looper chosen in the constructor; every branch reads
     * msg.obj as the entry concerned.
     */
    public class TaskHandler extends Handler {

        public TaskHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            try {

                // A non-DownloadEntry obj throws ClassCastException, which the catch below logs.
                DownloadEntry entry = (DownloadEntry) msg.obj;
                // Starts true so message codes outside the switch only refresh the notification.
                boolean isNextExecuted = true;
                switch (msg.what) {

                    // Codes 4 and 9 install the APK before the task is finished and the queue
                    // advanced.
                    case 4:
                    case 9:
                        //下载完成后安装
                        installApk(InAppDownloadManager.this, context, entry);
                        isNextExecuted = finishTask(InAppDownloadManager.this, entry);
                        break;
                    // Codes 5 and 7 finish the task and advance the queue without installing.
                    case 5:
                    case 7:
                        isNextExecuted = finishTask(InAppDownloadManager.this, entry);
                        break;
                    default:
                        break;
                }

                // The notifier is updated with the entry from this message, not with the entry
                // just started.
                if (isNextExecuted) {

                    DownloadNotifier notifier = DownloadNotifier.getInstance(context);
                    notifier.updateProgress(entry);
                } else {

                    DownloadNotifier notifier = DownloadNotifier.getInstance(context);
                    // Setting notificationManager to null makes later calls skip the cancel, so
                    // notification 10020 is cancelled only once.
                    if (notifier.notificationManager != null) {
                        Logger.logDebug("InAppDataChanger", "cancel notification");
                        notifier.notificationManager.cancel(10020);
                        notifier.notificationManager = null;
                    }
                }

            } catch (Throwable t) {

                LogUtil.logThrowable(t, LogUtil.buildMessage("handle notify action failed, "), TAG);
            }
        }
    }
}
