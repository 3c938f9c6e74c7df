package app.core.main.share.card;

import android.graphics.Bitmap;

/** What a share card shows: a picture (may be null), a title, a description and the page it links to. */
public final class ImageData {
    public final Bitmap bitmap;
    public final String name;
    public final String desc;
    public final String url;

    public ImageData(Bitmap bitmap, String name, String desc, String url) {
        this.bitmap = bitmap;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }
}
