/*
 * A TextView drawn rotated by a settable angle and measured as a square whose side is its measured
 * width.
 */
package com.melbelix.baselib.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class RotateTextView extends TextView {
    public int degrees;

    public RotateTextView(Context context) {
        super(context, null);
    }

    public int getmDegrees() {
        return this.degrees;
    }

    @Override
    public void onDraw(Canvas canvas){
        canvas.save();
        canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
        // The pivot is the bottom centre, after the canvas is shifted by the left compound padding
        // and the top extended padding; save and restore keep this transform out of later drawing.
        canvas.rotate(this.degrees, getWidth() / 2F, getHeight());
        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Both sides take the measured width, so the height from the measure spec is dropped.
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }

    public void setmDegrees(int degree) {
        this.degrees = degree;
        // Invalidating makes the new angle apply on the next onDraw.
        invalidate();
    }
}
