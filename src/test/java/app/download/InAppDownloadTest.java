/*
 * Runs the in-app download service against a local StubServer. Random bytes are uploaded as an APK
 * to the server's oss storage, a download is started by an intent command, and the file written is
 * compared byte for byte with what was sent. The manager, notifier and cached download path are
 * static, so setUp clears them before each test. The second download of the first test is paused
 * mid-transfer while the test holds the task's lock, checked for a partial file and its
 * notification, then resumed to completion.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.push.sdk.download.InAppDownloadService;
import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class InAppDownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() {
        // Clearing the statics keeps tasks and paths from an earlier test out of this one.
        InAppDownloadManager.instance = null;
        DownloadNotifier.instance = null;
        DownloadConfig.cachedDownloadPath = "";
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Posts the bytes as the multipart field "files" and reads the new id from data.ossid in the
     * JSON answer.
     */
    private String upload(byte[] bytes) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", "app.apk", RequestBody.create(MediaType.get("application/octet-stream"), bytes)).build();
        Request request = new Request.Builder().url(server.baseUrl() + "ossfiles/upload").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String id = new JSONObject(response.body().string()).getJSONObject("data").getString("ossid");
            // the download names its file after the URL's extension
            return server.baseUrl() + "ossfiles/get/" + id + "#app.apk";
        }
    }

    private void command(String action, String url) {
        // message_id comes from the URL's hash, so the add, pause and resume commands for one URL
        // carry the same message id.
        Intent intent = new Intent(app, InAppDownloadService.class).putExtra("download_action", action)
                .putExtra("message_id", "m-" + url.hashCode()).putExtra("download_url", url)
                .putExtra("app_name", "Demo").putExtra("use_range", true);
        // Each command creates a new service instance and delivers one start command to it, with
        // start id 1.
        Robolectric.buildService(InAppDownloadService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Polls up to 200 times, 50 ms apart (about 10 s), for the started install activity. It checks
     * the APK MIME type, then reads the file at the path a DownloadEntry derives from the same
     * URL.
     */
    private byte[] installedApk(String url) throws Exception {
        Intent install = null;
        for (int i = 0; i < 200 && install == null; i++) {
            Thread.sleep(50);
            install = shadowOf(app).getNextStartedActivity();
        }
        assertEquals("application/vnd.android.package-archive", install.getType());
        DownloadEntry entry = new DownloadEntry();
        entry.downloadUrl = url;
        return Files.readAllBytes(new File(entry.getFilePath()).toPath());
    }

    /**
     * Uses the same 10 s polling and fails the test if the condition is still false after the last
     * check.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) Thread.sleep(50);
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void pushStartedDownloadCompletesAndPauseResumeCompletesToo() throws Exception {
        byte[] apk = new byte[300 * 1024];
        new Random(1).nextBytes(apk);
        String url = upload(apk);
        command("download_add", url);
        assertArrayEquals(apk, installedApk(url));
        // The finished download must leave the manager's task map.
        await(() -> InAppDownloadManager.instance.downloadTasks.isEmpty());

        // A different seed and size make the second file distinct from the first.
        byte[] apk2 = new byte[400 * 1024];
        new Random(2).nextBytes(apk2);
        String url2 = upload(apk2);
        command("download_add", url2);
        InAppDownloadTask task = InAppDownloadManager.instance.downloadTasks.get(url2);
        synchronized (task) { // holds the worker at its first progress report
            // Waits inside the lock until the first worker thread reports state 3.
            await(() -> task.threads != null && task.threads[0].state == 3);
            // Sent while the lock is still held; the worker can go on only after this block ends.
            command("download_pause", url2);
        }
        // After the pause, both the task's status and the first thread's state must reach 4.
        await(() -> task.downloadInfo.status == 4 && task.threads[0].state == 4);
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A notification with id 10020 must be showing after the pause.
        assertNotNull(shadowOf(nm).getNotification(10020));
        // Only part of the 409,600 bytes (400 × 1024) may have been written by now.
        assertTrue(task.downloadInfo.currentLength < apk2.length);

        command("download_resume", url2);
        // The resumed download must still produce the whole file, byte for byte.
        assertArrayEquals(apk2, installedApk(url2));
    }

    @Test
    public void downloadFromAnUrlWithoutExtensionCompletes() throws Exception {
        byte[] apk = new byte[100 * 1024];
        new Random(3).nextBytes(apk);
        // Dropping the fragment leaves a URL without an .apk extension.
        String url = upload(apk).replace("#app.apk", ""); // the server's own file URL
        command("download_add", url);
        // No install intent is awaited here; completion is judged by the task map emptying.
        await(() -> InAppDownloadManager.instance.downloadTasks.isEmpty());
        DownloadEntry entry = new DownloadEntry();
        entry.downloadUrl = url;
        // The file lies where DownloadEntry derives it from the extensionless URL and holds all
        // 102,400 bytes.
        assertArrayEquals(apk, Files.readAllBytes(new File(entry.getFilePath()).toPath()));
    }
}
