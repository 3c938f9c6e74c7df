// Stand-in for JCore (not served): an icon loaded for a notification (type 100: bitmap).
package app.sdk.core.image;

import android.graphics.Bitmap;

public class IconResult {
    public int code = -1, type;
    public Object icon;
    public Bitmap bitmap;
}
