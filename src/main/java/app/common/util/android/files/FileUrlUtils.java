package app.common.util.android.files;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUrlUtils {
    private FileUrlUtils() {
    }

    /** A picked content uri copied into the cache directory, to be uploaded as a file; null if it can't be read. */
    public static File uriToFile(Uri uri, Context context) {
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return file;
        } catch (IOException | NullPointerException e) {
            return null;
        }
    }
}
