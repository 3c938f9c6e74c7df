/*
 * A Glide bitmap transformation that center-crops the source to the target's aspect ratio and
 * draws it with rounded corners, optionally leaving chosen corners square. transform sizes the
 * crop, scales the radius to source pixels and draws through a shader onto a pooled bitmap. It
 * returns the result wrapped so it can go back to the pool. updateDiskCacheKey covers the radius
 * and all four flags.
 */
package app.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.security.MessageDigest;

/**************用来裁剪View中关于圆角的那部分图片**************/
public class RoundedCornersTransformation implements Transformation<Bitmap> {

    public boolean squareTopLeft;
    public boolean squareTopRight;
    public boolean squareBottomLeft;
    public boolean squareBottomRight;

    public BitmapPool bitmapPool;

    /**
     * Corner radius in target pixels; transform converts it to the crop's pixel scale.
     */
    public float radius;

    public RoundedCornersTransformation(Context context, float radius) {

        this.bitmapPool = Glide.get(context).getBitmapPool();

        this.radius = radius;
    }

    @Override
    public Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap source = resource.get();

        int width = 0;
        int height = 0;

        // Finds the largest crop of the source with the target's aspect ratio. For a 1000x800
        // source and a 200x100 target, the crop is 1000x500. With a 1000x400 source, 500 exceeds
        // 400, so the height becomes 400 and the width 800.
        if(outWidth > outHeight) {
            width = source.getWidth();
            float ratio = outHeight * 1.0F / outWidth;
            height = (int)(width * ratio);
            if(height > source.getHeight()){
                height = source.getHeight();
                width = (int)(height * (outWidth * 1.0F / outHeight));
            }
        } else if(outWidth < outHeight) {
            float ratio = outWidth * 1.0F / outHeight;
            height = source.getHeight();
            width = (int)(height * ratio);
            if (width > source.getWidth()) {
                width = source.getWidth();
                height = (int)(width * (outHeight * 1.0F / outWidth));
            }
        } else {
            width = Math.min(source.getWidth(), source.getHeight());
            height = width;
        }

        // Scales the radius by crop height over target height. Radius 10 with a 500-high crop for
        // a 100-high target gives 50, so the corner looks like 10 once shown at target size.
        float radius = 1.0F * height / outHeight * this.radius;

        Bitmap bitmap = bitmapPool.get(width, height, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        // Offsets that center the crop, with the shader shifted back by them. For example, a
        // 500-high crop of an 800-high source starts 150 rows down.
        int x = (source.getWidth() - width) / 2;
        int y = (source.getHeight() - height) / 2;

        if (x != 0 || y != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);

        // Each square flag repaints a radius-sized square over its corner with the same shader,
        // filling the rounded cut back to a sharp corner.
        if (squareTopLeft) {
            //左上角
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }

        if (squareTopRight) {
            //右上角
            canvas.drawRect(canvas.getWidth() - radius, 0f, canvas.getWidth(), radius, paint);
        }

        if (squareBottomLeft) {
            //左下角
            canvas.drawRect(0f, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (squareBottomRight) {
            //右下角
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(), canvas.getHeight(), paint);
        }

        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes from Glide's Key interface. Including the radius and the flags keeps
        // differently shaped results apart in the disk cache.
        messageDigest.update((getClass().getName() + radius + squareTopLeft + squareTopRight + squareBottomLeft + squareBottomRight).getBytes(CHARSET));
    }

}
