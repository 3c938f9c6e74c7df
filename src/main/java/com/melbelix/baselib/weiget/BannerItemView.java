/*
 * Draws a white, anti-aliased pill whose corner radius is half the view height. Its base shape is
 * a circle of that height, and rectWidth stretches it in the direction that location chooses.
 * setRectWidth calls invalidate, so an ObjectAnimator on "rectWidth" redraws the view every frame.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

public class BannerItemView extends View {


    public void setLocation(int location) {
        this.location = location;
    }

    public int location = 0;

    public BannerItemView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        rect=new RectF();
    }

    public Paint paint;
    public float rectWidth;
    public RectF rect;

    public int getLocation() {
        return location;
    }

    public BannerItemView(Context context, int location) {
        this(context);
        this.location=location;
    }

    public float getRectWidth() {
        return rectWidth;
    }

    public void setRectWidth(float rectWidth) {
        this.rectWidth = rectWidth;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (location){
            // Centred: the pill spans height + 2 * rectWidth, so a 36x12 view with rectWidth 12 is
            // filled edge to edge.
            case 0:rect.left=getWidth()/2-getHeight()/2-rectWidth;
                rect.right=getHeight()/2+getWidth()/2+rectWidth;
                break;
            // Right-anchored: the left edge moves out by rectWidth from a circle at the right end.
            case 1:rect.left=getWidth()-getHeight()-rectWidth;
                rect.right=getWidth();
                break;
            // Left-anchored: the right edge moves out by rectWidth from a circle at the left end.
            case 2:rect.left=0;
                rect.right=getHeight()+rectWidth;
                break;
            default:
                canvas.drawRoundRect(rect,getHeight()/2,getHeight()/2,paint);
                return;
        }
        rect.top=0;
        rect.bottom=getHeight();
        canvas.drawRoundRect(rect,getHeight()/2,getHeight()/2,paint);
    }
}
