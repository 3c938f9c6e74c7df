/*
 * Turns an OkHttp download into a gallery image and reports a single Boolean to result. A failed
 * call, an unsuccessful status, a missing body, bytes that do not decode as a bitmap, or a refused
 * MediaStore write all report false. OkHttp calls these methods on its own worker threads, so
 * result runs off the main thread and must not touch views directly.
 */
package app.client.core.request;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** Saves the downloaded image (a QR code, a certificate) to the gallery, then tells the result whether that worked. */
public final class CustomerServiceCallback implements Callback {
    public final Context context;
    public final Function1<Boolean, Unit> result;

    public CustomerServiceCallback(Context context, Function1<Boolean, Unit> result) {
        this.context = context;
        this.result = result;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network or cancellation failure never reaches saveToGallery.
        result.invoke(false);
    }

    @Override
    public void onResponse(Call call, Response response) {
        // try-with-resources closes the body after decoding; a null body is allowed here and is
        // simply not closed.
        try (ResponseBody body = response.body()) {
            // decodeStream returns null for data it cannot read as an image, and that null becomes
            // false below.
            Bitmap bitmap = response.isSuccessful() && body != null ? BitmapFactory.decodeStream(body.byteStream()) : null;
            result.invoke(bitmap != null && saveToGallery(bitmap));
        }
    }

    private boolean saveToGallery(Bitmap bitmap) {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The millisecond clock makes each save's name distinct, as in image_<millis>.png.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "image_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns null when the provider refuses the row, and then nothing is written.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality argument of 100 has no effect; a null stream or a
            // failed compress counts as false.
            return out != null && bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
