// Stand-in for JCore (not served): loads a notification icon over HTTP.
package app.sdk.core.image;

import android.content.Context;
import android.graphics.BitmapFactory;

import app.push.sdk.net.HttpDownloader;

public class IconLoader {
    public static IconResult load(Context context, String url, int maxBytes) {
        IconResult result = new IconResult();
        byte[] data = HttpDownloader.download(url, 1, maxBytes);
        if (data != null) {
            result.bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
            if (result.bitmap != null) {
                result.code = 0;
                result.type = 100;
            }
        }
        return result;
    }
}
