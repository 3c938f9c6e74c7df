/*
 * An image view that measures itself as a square of its shorter side and, for bitmap drawables,
 * paints the bitmap into a circle filling that square. onMeasure sets radius, which onDraw uses,
 * so drawing depends on measurement having run first.
 */
package com.melbelix.baselib.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

public class CircleImageView extends AppCompatImageView {
    public float scale;
    public Paint paint;
    public int radius;
    public CircleImageView(Context context) {
        super(context);
    }
    @Override
    @SuppressLint("DrawAllocation")
    public void onDraw(Canvas canvas) {
        paint=new Paint();
        Drawable drawable=getDrawable();
        if (drawable instanceof BitmapDrawable){
            BitmapDrawable bitmapDrawable=(BitmapDrawable)drawable;
            Bitmap bitmap=bitmapDrawable.getBitmap();
            BitmapShader bitmapShader=new BitmapShader(bitmap, Shader.TileMode.CLAMP,Shader.TileMode.CLAMP);
            // Scales the bitmap's shorter side to the diameter: a 400x600 bitmap in a 200 px view
            // gets 200 / 400 = 0.5.
            scale=1.0f*radius*2/Math.min(bitmap.getHeight(),bitmap.getWidth());
            Matrix matrix=new Matrix();
            matrix.setScale(scale,scale);
            bitmapShader.setLocalMatrix(matrix);
            paint.setShader(bitmapShader);
            // The shader is anchored at the top-left, so longer sides are cropped on the right or
            // bottom rather than centred.
            canvas.drawCircle(radius,radius,radius,paint);

        }else {
            super.onDraw(canvas);  //没图片b加载
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //图片变成圆形  正方行
        int width=Math.min(getMeasuredWidth(),getMeasuredHeight());
        radius=width/2;
        setMeasuredDimension(width,width);
    }
}
