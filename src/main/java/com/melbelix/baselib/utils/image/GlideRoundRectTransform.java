/*
 * Clips each image Glide loads to a rounded rectangle. transform paints the source through a
 * clamped BitmapShader into a pooled ARGB_8888 bitmap of the source's own size. updateDiskCacheKey
 * gives every instance the same cache key, because the corner radius is fixed.
 */
package com.melbelix.baselib.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideRoundRectTransform extends BitmapTransformation {

    /**
     * Returns null for a null source. outWidth and outHeight are not used, so the result keeps the
     * source dimensions.
     */
    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rectF = new RectF(0, 0, width, height);
        // The corner radius is a fixed 8 px on both axes, and the rect spans the whole bitmap, so
        // only the corners fall outside the drawn area.
        canvas.drawRoundRect(rectF, 8, 8, paint);
        return bitmap;
    }



    /**
     * The context is accepted but not kept.
     */
    public GlideRoundRectTransform(Context context) {
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the class name alone, which is enough only while the radius stays constant.
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
