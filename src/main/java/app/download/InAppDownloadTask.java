/*
 * Drives one download described by a DownloadEntry and turns connector and worker callbacks into
 * status changes, Handler messages and result reports. onConnectSuccess stores the length and
 * range support, then startDownload either reuses a file already recorded in DownloadConfig or
 * starts a single ApkDownloadThread. Each worker callback marks its slot in taskStates, and the
 * whole download changes state only when every slot has reached an accepted end state. The
 * synchronized callbacks share downloadInfo and taskStates. The paused and canceled flags steer
 * how a connect failure is reported.
 */
package app.download;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import app.push.sdk.log.Logger;
import app.push.sdk.util.HashUtil;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * 下载任务
 */
public class InAppDownloadTask implements ConnectThread.DownloadCallback, ApkDownloadThread.DownloadListener {

    /**
     * Shared with the worker thread and sent as the obj of every Handler message, so receivers see
     * it as it is being changed.
     */
    public final DownloadEntry downloadInfo;
    public final Handler handler;
    /**
     * cancel only stops it when it is non-null and isWorking is set.
     */
    public ConnectThread connector;
    /**
     * Worker array whose indexes match taskStates; onDownloadError reaches into it by the same
     * index.
     */
    public ApkDownloadThread[] threads;

    /**
     * Needed for reporting results, posting the worker, and loading or saving DownloadConfig.
     */
    public Context context;
    /**
     * 任务状态
     */
    public int[] taskStates;

    /** 是否暂停 */
    public volatile boolean paused = false;
    /** 是否取消下载 */
    public volatile boolean canceled = false;

    /**
     * Starts at 0, so the first progress callback always passes the one-second check in
     * onProgressChanged.
     */
    public long lastUpdateTime = 0L;

    /**
     * 下载任务
     *
     * @param downloadInfo 下载文件信息
     * @param handler      事件处理
     */
    public InAppDownloadTask(Context context, final DownloadEntry downloadInfo, Handler handler) {
        this.downloadInfo = downloadInfo;
        this.handler = handler;
        this.context = context;
    }

    /**
     * 连接失败，无法获取文件长度或下载
     */
    @Override
    public void onConnectFailed(String ex) {
        try {
            // Pause wins over cancel when both flags are set: the status becomes 4 with message 3,
            // otherwise 6 with message 7. The report below is sent on both paths.
            if (paused || canceled) {
                downloadInfo.status = paused ? 4 : 6;
                notifyUpdate(downloadInfo, paused ? 3 : 7);
                Logger.info("InAppDownloadTask", "user pause or cancel download, isPause: " + paused + ", isCanceled: "
                    + canceled);
            } else {
                downloadInfo.status = 8;
                notifyUpdate(downloadInfo, 5);
                Logger.error("InAppDownloadTask", "connect failed, error: " + ex);
            }
            app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId,
                1260, null, context);
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onConnectFailed] error, " + e.getMessage());
        }
    }

    /**
     * 连接成功，开始下载
     *
     * @param isUseRange 是否支持分段下载
     * @param length     连接成功获取文件长度
     */
    @Override
    public void onConnectSuccess(boolean isUseRange, int length) {
        Logger.debug("InAppDownloadTask", "connect success, start download, fileSize: " + length);
        try {
            app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId, 1261, null, context);
            // Must be set before startDownload, because checkApkDownloadAlready compares the file
            // size on disk with totalLength.
            downloadInfo.totalLength = length;
            downloadInfo.isSupportRange = isUseRange;
            startDownload();
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onConnectSuccess] error, " + e.getMessage());
        }
    }

    /**
     * 分块下载完成
     */
    @Override
    public synchronized void onDownloadCompleted(int taskId) {
        Logger.info("InAppDownloadTask", "download completed");
        try {
            // Callers must pass a taskId inside taskStates; with one worker only 0 is valid.
            taskStates[taskId] = 7;

            // 检查所有线程全部都下载完成才算完成
            for (int taskState : taskStates) {
                if (taskState != 7) {
                    return;
                }
            }

            // A totalLength of 0 or less skips the size check and counts as success. With total
            // 2048 and current 2000, the download is marked failed and progress is reset.
            if (downloadInfo.totalLength > 0
                && downloadInfo.currentLength != downloadInfo.totalLength) {
                downloadInfo.status = 8;
                downloadInfo.resetProgress();
                notifyUpdate(downloadInfo, 5);
                Logger.error("InAppDownloadTask", "download completed, file is error, reset it");
                app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId, 1244,
                        null, context);
            } else {
                downloadInfo.status = 7;
                downloadInfo.percent = 100;
                notifyUpdate(downloadInfo, 4);
                app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId, 1245,
                        null, context);
                Logger.info("InAppDownloadTask", "download completed, file is ok");

                // 记录已下载的文件
                LinkedHashMap<String, DownloadEntry> downloadMap = DownloadConfig.loadDownloadConfig(
                    context);
                String keyURL = HashUtil.hash(downloadInfo.downloadUrl);
                // An existing record for the same hashed URL is kept as it is, not overwritten
                // with this entry.
                if (!downloadMap.containsKey(keyURL)) {
                    downloadMap.put(keyURL, downloadInfo);
                    DownloadConfig.saveDownloadConfig(context, downloadMap);
                }
            }
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onDownloadCompleted] error, " + e.getMessage());
        }
    }

    /**
     * 在下载过程中，暂停下载
     */
    @Override
    public synchronized void onDownloadPaused(int taskId) {
        try {
            taskStates[taskId] = 4;

            // 检查所有线程都暂停或完成才算暂停
            for (int taskState : taskStates) {
                // A worker that already completed (7) does not block the pause, so a mix of
                // finished and paused workers still reports a pause.
                if (taskState != 7 && taskState != 4) {
                    return;
                }
            }
            Logger.debug("InAppDownloadTask", "download pause, index: " + taskId);
            downloadInfo.status = 4;
            notifyUpdate(downloadInfo, 3);
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onDownloadPaused] error, " + e.getMessage());
        }
    }

    /**
     * 进度变化 (注意这个进度是指增量)
     *
     * @param progress 增加的进度
     */
    @Override
    public synchronized void onProgressChanged(int taskId, int progress, boolean isUpdate) {
        try {
            // Progress arrives as deltas and is added on every call; only the percent and the
            // message are throttled.
            downloadInfo.currentLength += progress;

            // 限制为每秒最多更新1次
            long currentTime = System.currentTimeMillis();
            // Strictly more than 1000 ms must pass, so calls arriving within the same second only
            // add bytes.
            if (currentTime - lastUpdateTime > 1000L) {
                lastUpdateTime = currentTime;
                // Multiplying by 100L keeps the product in long arithmetic; for example 512 of
                // 2048 bytes gives 25.
                downloadInfo.percent = downloadInfo.totalLength > 0 ? (int) (downloadInfo.currentLength * 100L
                    / downloadInfo.totalLength) : 0;
                // Logs only when the computed percent is a multiple of 20, including 0.
                if (downloadInfo.percent % 20 == 0) {
                    Logger.debug("InAppDownloadTask", "download progress update, progress: " + progress
                        + ", percent: " + downloadInfo.percent + ", update: " + isUpdate);
                }
                // When isUpdate is false, the percent is still recomputed and the time window is
                // consumed, but no message is sent.
                if (isUpdate) {
                    notifyUpdate(downloadInfo, 2);
                }
            }
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onProgressChanged] error, " + e.getMessage());
        }
    }

    /**
     * 取消下载
     */
    @Override
    public synchronized void onDownloadCanceled(int taskId) {
        try {
            taskStates[taskId] = 6;

            // 检测是否全部为完成或者取消
            for (int taskState : taskStates) {
                // Same end-state test as onDownloadTryAgain, which also writes 6 into the slot.
                if (taskState != 7 && taskState != 6) {
                    return;
                }
            }
            Logger.debug("InAppDownloadTask", "download cancel, index: " + taskId);
            downloadInfo.status = 6;
            // Clears the progress so a later start does not resume from the canceled position.
            downloadInfo.resetProgress();
            notifyUpdate(downloadInfo, 7);
            app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId, 1243,
                    null, context);
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onDownloadCanceled] error, " + e.getMessage());
        }
    }

    /**
     * 取消下载
     */
    public void cancel() {
        try {
            // Set first so a connect failure arriving during cancellation is reported through the
            // canceled branch of onConnectFailed.
            canceled = true;
            if (connector != null && connector.isWorking) {
                connector.cancel();
            }

            if (threads != null && threads.length > 0) {
                for (ApkDownloadThread thread : threads) {
                    // Only workers whose state is 3 or 4 are flagged; downloadInfo.status changes
                    // only if at least one such worker exists.
                    if (thread != null && (thread.state == 3 || thread.state == 4)) {
                        Logger.info("InAppDownloadThread", "[cancel], index: " + thread.taskId);
                        thread.cancelled = true;
                        downloadInfo.status = 6;
                    }
                }
            }
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[cancel] cancel download failed, " + e.getMessage());
        }
    }

    /**
     * 下载出错
     *
     * @param err 出错原因
     */
    @Override
    public synchronized void onDownloadError(int taskId, String err) {
        Logger.error("InAppDownloadTask", "[onDownloadError] error:" + err);
        try {
            taskStates[taskId] = 8;

            // 检测是否全部为完成或者出错，否则让未结束的线程因出错而停止
            for (int i = 0; i < taskStates.length; i++) {
                // Flags only the first unfinished worker as failed, interrupts the calling thread
                // and returns without sending a message; the final status is sent by a later
                // callback once every slot is 7 or 8.
                if (taskStates[i] != 7 && taskStates[i] != 8) {
                    Logger.info("InAppDownloadThread", "[cancelByError], index: " + threads[i].taskId);
                    threads[i].failed = true;
                    Thread.currentThread().interrupt();
                    return;
                }
            }

            downloadInfo.status = 8;
            notifyUpdate(downloadInfo, 5);
            app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId, 1244,
                    null, context);
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onDownloadError] process error: " + e.getMessage());
        }
    }

    /**
     * 连接出错，尝试重新下载
     */
    @Override
    public synchronized void onDownloadTryAgain(int taskId) {
        try {
            taskStates[taskId] = 6;

            // 检测是否全部为完成或者取消
            for (int taskState : taskStates) {
                if (taskState != 7 && taskState != 6) {
                    return;
                }
            }
            Logger.debug("InAppDownloadTask", "connect error, try download again, index: " + taskId);
            // No new worker is started here; only the status, and either the kept or the reset
            // progress, change.
            downloadInfo.status = 3;

            // 如果SDK知道是断点续传，则继续，否则删除之前下载的内容
            if (downloadInfo.isSupportRange && downloadInfo.isUseRange) {
                notifyUpdate(downloadInfo, 2);
            } else {
                downloadInfo.resetProgress();
            }
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[onDownloadTryAgain] error, " + e.getMessage());
        }
    }

    /**
     * 通过消息队列，更新状态
     */
    public final void notifyUpdate(DownloadEntry downloadInfo, int what) {
        try {
            // The message always carries the same shared DownloadEntry object, not a snapshot of
            // it.
            Message msg = handler.obtainMessage();
            msg.what = what;
            msg.obj = downloadInfo;
            handler.sendMessage(msg);
            // Blocks the calling thread for 10 ms after every message, including callback threads
            // that hold this object's lock.
            Thread.sleep(10L);
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[notifyUpdate] error, " + e.getMessage());
        }
    }

    /**
     * 检测更新包是否已经下载过，如果被人工删除，那么重新下载
     */
    public final boolean checkApkDownloadAlready(DownloadEntry downloadInfo) {
        try {
            if (downloadInfo != null) {
                String path = downloadInfo.getFilePath();
                File downloadFile = new File(path);
                // Both the size and the cached path must match; a file of the right size that is
                // missing from the config still downloads again.
                if (downloadFile.exists() && downloadFile.length() == downloadInfo.totalLength) {
                    String keyURL = HashUtil.hash(downloadInfo.downloadUrl);
                    LinkedHashMap<String, DownloadEntry> downloadedInfo = DownloadConfig
                            .loadDownloadConfig(context);
                    DownloadEntry cacheDownloadInfo = downloadedInfo.get(keyURL);

                    if (cacheDownloadInfo != null) {
                        Logger.info("InAppDownloadTask", "[checkApkDownloadAlready] keyURL(md5): " + keyURL
                                + ", cacheDownloadPath: " + cacheDownloadInfo.getFilePath());
                        // Compares the freshly computed path with the path saved in the cached
                        // entry for the same hashed URL.
                        return path.equals(cacheDownloadInfo.getFilePath());
                    }
                }
            }
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[checkApkDownloadAlready] error, " + e.getMessage());
        }
        // Reached when the entry is null, the file is absent or the wrong size, there is no cached
        // record, or an exception occurs.
        return false;
    }

    /**
     * 开始下载
     */
    public final void startDownload() {
        try {
            // 检测是否重复下载
            boolean isDownloadAlready = checkApkDownloadAlready(downloadInfo);
            // A reused file takes its own report code and message 9 instead of going through the
            // worker callbacks.
            if (isDownloadAlready) {
                downloadInfo.status = 7;
                downloadInfo.percent = 100;
                app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId,
                        1264, null, context);
                notifyUpdate(downloadInfo, 9);
                Logger.info("InAppDownloadTask", "apk file download already, use install directory, path: "
                        + downloadInfo.getFilePath());
                return;
            }
            startSingleThreadDownload();
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[startDownload] error, " + e.getMessage());
        }
    }

    public final void startSingleThreadDownload() {
        try {
            // Status 3 and message 1 are sent before any worker exists.
            downloadInfo.status = 3;
            notifyUpdate(downloadInfo, 1);

            threads = new ApkDownloadThread[1];
            // The worker starts at currentLength and runs to totalLength, so a kept partial length
            // resumes from that offset.
            threads[0] = new ApkDownloadThread(downloadInfo, 0, downloadInfo.currentLength,
                    downloadInfo.totalLength, this);

            // Built before the worker is posted so callbacks can index it; its slot starts at 0,
            // which no aggregation loop treats as an end state.
            taskStates = new int[1];
            // The worker runs through the helper's task posting, not on the calling thread.
            app.push.sdk.helper.Logger.postTask(context, "FUTURE", threads[0]);
            app.push.sdk.helper.Logger.reportMessageResult(downloadInfo.messageId, 1239, null, context);
        } catch (Throwable e) {
            Logger.error("InAppDownloadTask", "[startSingleThreadDownload] download failed, " + e.getMessage());
        }
    }

}
