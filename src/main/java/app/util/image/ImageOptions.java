/*
 * Plain holder of image-loading settings. Its fields default to no placeholder or error resource,
 * multiplier 1, zero size, and every boolean false.
 */
package app.util.image;

import android.graphics.Point;

public class ImageOptions {
    public static final int NO_RES_ID = -1;

    public int placeholderId = NO_RES_ID;
    public int errorId = NO_RES_ID;
    public boolean thumbnail = false;
    public boolean diskCache = false;
    public float sizeMultiplier = 1;
    public boolean centerCrop = false;
    public boolean circleCrop = false;
    public boolean fullCacheStrategy = false;
    public boolean fitCenter = false;
    public Point size = new Point();
    public boolean roundCorners = false;

    public ImageOptions(ImageOptionsBuilder builder) {

    }


}
