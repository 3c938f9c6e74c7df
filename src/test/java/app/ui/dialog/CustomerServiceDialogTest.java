/*
 * Before each test, a local StubServer becomes app.server.url, and it is removed afterwards. A
 * 16×16 PNG is uploaded to it, and its oss id is stored under customer_service. save() shows the
 * dialog and clicks its save view. The listener then downloads the URL made from the stored id,
 * and CustomerServiceCallback reports the outcome through a latch. With the real id, one gallery
 * row must be inserted and bytes written; with an unknown id, the save must fail and insert
 * nothing more.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowContentResolver;

import app.client.core.request.CustomerServiceCallback;
import app.ext.ExtensionsKt;
import app.js.CoroutineUtils;
import app.res.ViewIds;
import server.StubServer;

/** The customer-service QR: its oss id becomes a URL on the server setting, and "save" puts the image in the gallery. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CustomerServiceDialogTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        // Set after the server starts, because its base URL is known only then.
        System.setProperty("app.server.url", server.baseUrl());
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so no later test sees the stub's address.
        System.clearProperty("app.server.url");
        server.stop();
    }

    private String uploadQr() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 16×16 ARGB bitmap, compressed as PNG at quality 100, stands as the QR image.
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("files", "qr.png", RequestBody.create(MediaType.get("image/png"), png.toByteArray())).build();
        Request request = new Request.Builder().url(server.baseUrl() + "ossfiles/upload").post(body).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Returns the id found under data.ossid, not a URL.
            return new JSONObject(response.body().string()).getJSONObject("data").getString("ossid");
        }
    }

    /** Clicks "save" on the dialog; its listener downloads the customer-service QR as the tabs do. */
    private boolean save(Activity activity) throws Exception {
        // The download answer arrives on an OkHttp thread, so the test waits on this latch.
        CountDownLatch done = new CountDownLatch(1);
        AtomicBoolean saved = new AtomicBoolean();
        CustomerServiceDialog dialog = new CustomerServiceDialog(activity, CoroutineUtils.getString("customer_service", ""),
                new CustomerServiceDialog.CustomerServiceListener() {
                    @Override
                    public void cancel() {
                    }

                    @Override
                    public void onSave() {
                        // The id is read again at click time, so a later put under
                        // customer_service changes the URL that is downloaded.
                        String url = ExtensionsKt.ossIdToUrl(CoroutineUtils.getString("customer_service", ""));
                        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new CustomerServiceCallback(activity, ok -> {
                            saved.set(ok);
                            done.countDown();
                            // A Kotlin function type returns Unit, so the Java lambda must return
                            // Unit.INSTANCE.
                            return kotlin.Unit.INSTANCE;
                        }));
                    }
                });
        dialog.show();
        dialog.findViewById(ViewIds.tv_savePic).performClick();
        // Fails the test if no answer arrives within 10 s.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // Clicking save must also have closed the dialog.
        assertFalse(dialog.isShowing());
        return saved.get();
    }

    @Test
    public void savesTheQrOfTheServerSettingToTheGallery() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShadowContentResolver resolver = shadowOf(activity.getContentResolver());
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // The shadow resolver writes an insert's data to the stream registered for the URI it
        // returns; /1 is the URI of the first insert.
        resolver.registerOutputStream(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.buildUpon().appendPath("1").build(), gallery);

        CoroutineUtils.put("customer_service", uploadQr());
        assertTrue(save(activity));
        assertEquals(1, resolver.getInsertStatements().size());
        // The inserted row must give image/png as its MIME type.
        assertEquals("image/png", resolver.getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
        // Some PNG bytes must have been written to the gallery stream.
        assertTrue(gallery.size() > 0);

        // An id the server has no file for.
        CoroutineUtils.put("customer_service", "missing");
        assertFalse(save(activity));
        // The count is still one: the failed download added no row.
        assertEquals(1, resolver.getInsertStatements().size());
    }
}
