/*
 * Paints a vertical gradient that fills the view below a curved top edge, a quadratic curve from
 * the top-left to the top-right corner sagging down to arcHeight at the middle. onMeasure records
 * the size and clears the cached shape. onDraw rebuilds the path on every draw but recreates the
 * PathShape and gradient only after such a clear, so they follow size changes.
 */
package com.ca.cleaneating.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Path;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;

import com.ca.cleaneating.R;

public class ArcBackgroundView extends View {

   public int startColor;
   public int endColor;
    public ShapeDrawable arcDrawable;
    public LinearGradient gradient;

    public int arcHeight;

    public int width;
    public int height;

    public Path arcPath;
    public PathShape arcShape;

    public int[] gradientColors;

    public ArcBackgroundView(Context context) {
        this(context, null);
    }

    public ArcBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);

        TypedArray attributes = context
                .obtainStyledAttributes(attrs, R.styleable.ArcBackgroundView);

        // Unset colours fall back to the current field values, which are still 0 (fully
        // transparent) at this point.
        startColor = attributes.getColor(0, startColor);
        endColor = attributes.getColor(1, endColor);

        // arcHeight is in pixels. With 0, the control point lies on the top edge and the curve
        // becomes a straight line.
        arcHeight = attributes.getDimensionPixelOffset(2, 0);

        arcPath = new Path();

        attributes.recycle();

        // endColor is listed first, so the gradient runs from endColor at the top to startColor at
        // the bottom.
        gradientColors = new int[] {endColor, startColor};
        arcDrawable = new ShapeDrawable();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        arcPath.reset();

        arcPath.moveTo(0, 0);
        // The control point sits at twice arcHeight because a quadratic curve reaches only half
        // its control offset: its midpoint y is (0 + 2·80 + 0) / 4 = 40 for arcHeight 40.
        arcPath.quadTo(width/2, arcHeight*2, width, 0);
        arcPath.lineTo(width, height);
        arcPath.lineTo(0, height);

        arcPath.close();

        // These are created on the first draw after each measure, so the shape viewport and
        // gradient follow the current width and height.
        if (arcShape == null) {
            arcShape = new PathShape(arcPath, width, height);
            // The gradient spans the full height; CLAMP holds the end colours beyond it.
            gradient=new LinearGradient(0, 0, 0, height,  gradientColors, null,
                    Shader.TileMode.CLAMP);
        }

        arcDrawable.setShape(arcShape);
        // The bounds match the PathShape's own width and height, so the path is drawn unscaled.
        arcDrawable.setBounds(0, 0, width, height);
        arcDrawable.getPaint().setShader(gradient);
        arcDrawable.draw(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        width = MeasureSpec.getSize(widthMeasureSpec);
        height = MeasureSpec.getSize(heightMeasureSpec);
        // Clearing the shape makes the next onDraw rebuild the shape and the gradient for the new
        // size.
        arcShape = null;
    }

}
