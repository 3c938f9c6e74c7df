/*
 * Downloads one byte span of a remote file over HTTP into a local file, resuming or restarting
 * after failures and reporting each outcome to a listener. The constructor copies the URL, file
 * path and range flag from a DownloadEntry. execute then loops: it waits while paused, opens a GET
 * connection, copies the body into a RandomAccessFile at the resume offset, and ends in pause,
 * cancel, error, completion or a retry. Other threads steer it through the paused, cancelled and
 * failed flags, which are checked after every buffer read. Every callback casts the listener to
 * InAppDownloadTask, so a listener given here must be one.
 */
package app.download;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import app.sdk.core.common.DownloadTask;
import app.push.sdk.log.Logger;
import app.push.sdk.util.IoUtils;

public class ApkDownloadThread extends DownloadTask {

    private static final String TAG = "InAppDownloadThread";

    public String downloadUrl;
    public String filePath;
    public ApkDownloadThread.DownloadListener listener;

    public int taskId;
    /**
     * Counts retries after the first attempt, so up to six connections end in failure before an
     * error is reported. Pause restarts do not count.
     */
    private final int MAX_ATTEMPT = 5;

    /**
     * startPos and endPos form an inclusive byte range for the Range header and are used only when
     * rangeSupported is true.
     */
    public int startPos;
    public int endPos;

    /**
     * True only when the entry both asks for and supports range requests.
     */
    public boolean rangeSupported;

    /**
     * Volatile so that flags written by another thread are seen by the polling loops in execute.
     */
    public volatile boolean failed;
    public volatile boolean paused;
    public volatile boolean cancelled;

    /**
     * Set to 3 at the start of each attempt, 4 on pause, 6 on cancel, 7 on completion and 8 on any
     * reported error.
     */
    public int state;

    /**
     * The progress argument of onProgressChanged is a byte delta, not a total, and can be negative
     * when earlier progress is undone.
     */
    public interface DownloadListener {
        void onDownloadCompleted(int taskId);

        void onDownloadPaused(int taskId);

        void onProgressChanged(int taskId, int progress, boolean isUpdate);

        void onDownloadCanceled(int taskId);

        void onDownloadError(int taskId, String err);

        void onDownloadTryAgain(int taskId);
    }

    public ApkDownloadThread(DownloadEntry downloadEntry, int taskId, int startPos, int endPos,
                  ApkDownloadThread.DownloadListener listener) {
        threadName = TAG;
        this.downloadUrl = downloadEntry.downloadUrl;
        this.taskId = taskId;
        this.startPos = startPos;
        this.endPos = endPos;
        downloadEntry.generateFileName();
        filePath = downloadEntry.getFilePath();
        this.listener = listener;
        this.rangeSupported = downloadEntry.isUseRange && downloadEntry.isSupportRange;
    }

    @Override
    public void execute() {
        // Holds the file offset of the next byte to write. For example, with startPos 1000 and 500
        // bytes read, it is 1500, and a reconnect asks for bytes 1500 onward.
        int currentBytes = 0;
        if (rangeSupported) {
            currentBytes = startPos;
        }

        // nTries counts retries made. nLastBytes keeps the offset reached before a restart from
        // zero, so bytes fetched again are not reported as new progress.
        int nTries = 0;
        int nLastBytes = 0;

        while (true) {
            try {
                // a paused download waits here; resuming reconnects from the bytes written
                while (paused && !cancelled) {
                    Thread.sleep(30);
                }
                File file = new File(filePath);
                // Reset on every attempt, including one that follows a pause.
                state = 3;

                HttpURLConnection conn = null;
                RandomAccessFile tmpAccessFile = null;
                InputStream is = null;

                try {
                    Logger.debug(TAG, "start downloadUrl: " + downloadUrl);
                    conn = (HttpURLConnection) new URL(downloadUrl).openConnection();
                    conn.setRequestMethod("GET");
                    conn.setConnectTimeout(15 * 1000);
                    conn.setReadTimeout(15 * 1000);
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("Charset", "UTF-8");
                    // Asks the server not to compress the body, so the bytes read are the file's
                    // own bytes and the offsets stay correct.
                    conn.setRequestProperty("Accept-Encoding", "identity");

                    // with range support, resume from the bytes already written
                    int downloadStartPosInFile = 0;
                    if (rangeSupported) {
                        // For example, currentBytes 1500 and endPos 4999 give "bytes=1500-4999",
                        // which is 3500 bytes because the end is inclusive.
                        conn.setRequestProperty("Range", "bytes=" + currentBytes + "-" + this.endPos);
                        Logger.info(TAG, "use range download, startPos: " + currentBytes + ", endPos: " + endPos);
                        downloadStartPosInFile = currentBytes;
                    }
                    conn.connect();
                    // Mode "rwd" creates the file if it is missing without truncating it, so bytes
                    // from earlier attempts stay in place for a resume.
                    tmpAccessFile = new RandomAccessFile(file, "rwd");
                    tmpAccessFile.seek(downloadStartPosInFile);
                    int nActPos = conn.getResponseCode();

                    conn.getContentLength();

                    // 206 means the server honoured the range. A pause breaks out of this read
                    // loop and leaves the file intact, so the next connection resumes from
                    // currentBytes. Cancel or failure deletes the file.
                    if (nActPos == 206) {
                        byte[] buffer = new byte[10 * 1024];
                        is = conn.getInputStream();
                        while (true) {
                            int length = is.read(buffer);
                            if (length == -1) {
                                break;
                            }

                            if (paused || cancelled || failed) {
                                Logger.warn(TAG, "user interrupt apk download task");

                                if (!paused && file.exists()) {
                                    file.delete();
                                }

                                break;
                            }

                            tmpAccessFile.write(buffer, 0, length);
                            currentBytes += length;
                            if (listener != null) {
                                ((InAppDownloadTask) listener).onProgressChanged(taskId, length, true);
                            }
                        }
                    } else if (nActPos == 200) {
                        // the server sent the full body, so write it from the start of the file
                        if (currentBytes > 0) {
                            // Keeps the offset reached so far so that later progress below it can
                            // be marked as not new.
                            nLastBytes = currentBytes;
                            if (listener != null) {
                                ((InAppDownloadTask) listener).onProgressChanged(taskId, -currentBytes, false);
                            }
                            currentBytes = 0;
                            tmpAccessFile.seek(0);
                        }
                        byte[] buffer = new byte[10 * 1024];
                        is = conn.getInputStream();
                        while (true) {
                            int length = is.read(buffer);
                            if (length == -1) {
                                break;
                            }

                            // Pause is not checked here. A full body cannot be resumed from the
                            // middle, so the pause loop below waits with the connection still
                            // open. This return skips the outcome dispatch after the loop, but
                            // finally still closes the resources.
                            if (cancelled || failed) {
                                Logger.warn(TAG, "user interrupt apk download task");

                                if (file.exists()) {
                                    file.delete();
                                }

                                if (!cancelled) {
                                    state = 8;
                                }
                                if (listener != null) {
                                    if (cancelled) {
                                        ((InAppDownloadTask) listener).onDownloadCanceled(taskId);
                                    } else {
                                        ((InAppDownloadTask) listener).onDownloadError(taskId, "cancel manually by error");
                                    }
                                }

                                return;
                            }

                            tmpAccessFile.write(buffer, 0, length);
                            currentBytes += length;
                            // on a retry, progress is not new until the previous attempt's position is passed
                            if (listener != null) {
                                ((InAppDownloadTask) listener).onProgressChanged(taskId, length, !(nTries > 0 && currentBytes < nLastBytes));
                            }

                            // Leaving this loop on cancel or failure lets the next read reach the
                            // check above, which deletes the file and returns.
                            while (paused) {
                                state = 4;
                                try {
                                    Thread.sleep(30);
                                    if (cancelled || failed) {
                                        break;
                                    }
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    } else {
                        // Any status other than 200 or 206 ends the task at once, with no retry.
                        Logger.warn(TAG, "download with server error, code: " + nActPos);
                        state = 8;
                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadError(taskId, "server error:" + nActPos);
                        }

                        return;
                    }

                    // Reached when the stream ends or a flag stops the 206 loop. A pause goes back
                    // to the top of the outer loop without counting a try, then waits and
                    // reconnects.
                    if (paused && !cancelled) {
                        Logger.debug(TAG, "download thread -> pause");
                        state = 4;
                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadPaused(taskId);
                        }
                        continue;
                    } else if (cancelled) {
                        Logger.debug(TAG, "download thread -> cancel");
                        state = 6;
                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadCanceled(taskId);
                        }
                        return;
                    } else if (this.failed) {
                        Logger.debug(TAG, "download thread -> error");
                        state = 8;
                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadError(taskId, "cancel manually by error");
                        }
                        return;
                    } else {
                        // Completion means the stream ended with no flag set.
                        Logger.debug(TAG, "download thread -> completed");
                        state = 7;
                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadCompleted(taskId);
                        }
                        return;
                    }
                } catch (Throwable e) {
                    // Without range support a partial file is useless, so it is deleted and the
                    // next attempt starts from zero. With range support, currentBytes is kept so
                    // the retry resumes. If neither pause nor cancel applies, control falls
                    // through to the retry logic below.
                    Logger.warn(TAG, "download apk, url: " + downloadUrl + " failed, " + e.getMessage());
                    if (!rangeSupported && file.exists()) {
                        file.delete();

                        nLastBytes = currentBytes;
                        currentBytes = 0;
                    }

                    if (paused && !cancelled) {
                        Logger.warn(TAG, "user pause download task");
                        state = 4;

                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadPaused(taskId);
                        }
                        // As on the normal path, a pause restarts the loop without using up a
                        // retry.
                        continue;
                    } else if (cancelled) {
                        Logger.warn(TAG, "user cancel download task");
                        state = 6;

                        if (listener != null) {
                            ((InAppDownloadTask) listener).onDownloadCanceled(taskId);
                        }
                        return;
                    }

                } finally {
                    // Runs on every exit from the attempt, including return and continue, so each
                    // connection, stream and file handle is released.
                    if (conn != null) {
                        conn.disconnect();
                    }

                    if (is != null) {
                        IoUtils.closeQuietly((Closeable) is);
                    }

                    if (tmpAccessFile != null) {
                        IoUtils.closeQuietly(tmpAccessFile);
                    }
                }
            } catch (Exception e) {
                // Catches failures outside the inner try, such as an interrupted pause wait, and
                // then goes on to the retry logic.
                Logger.debug(TAG, "http client execute error:" + e.getMessage());
            } catch (AssertionError error) {
                Logger.error(TAG, "Catch AssertionError to avoid http close crash - " + error.toString());
            }

            // retry after a short delay, up to MAX_ATTEMPT times
            if (nTries >= MAX_ATTEMPT) {
                // nTries is checked before it is incremented, so five retries are allowed: the
                // sixth failed attempt finds nTries at 5 and reports the error.
                Logger.warn(TAG, "try times: " + nTries + " download apk failed.");
                state = 8;
                if (listener != null) {
                    ((InAppDownloadTask) listener).onDownloadError(taskId, "try " + nTries + " times steal failed");
                }
                return;
            }
            nTries++;
            try {
                // Waits five seconds between attempts.
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The listener hears about the retry before the next attempt begins at the top of the
            // loop.
            if (listener != null) {
                ((InAppDownloadTask) listener).onDownloadTryAgain(taskId);
            }
        }
    }
}
