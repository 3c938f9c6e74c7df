/*
 * Vertical, centered LinearLayout holding an icon, a title and a subtitle. setSelected refreshes
 * title and icon, and when scaleOnSelect is set it animates the view's scale up on selection and
 * back down on deselection. Updates do nothing until style and the relevant child view are
 * assigned. reset returns title and icon to the unselected state and hides the subtitle. A running
 * scale animation is cancelled when the view is detached.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BadgeView extends LinearLayout {
    public BadgeStyle style;
    public ImageView icon;
    public TextView titleView;
    public TextView subtitleView;
    public boolean scaleOnSelect;
    public float scaleFactor;
    public int badgeCount;
    public int selectedColor;
    public int unselectedColor;

    public ValueAnimator scaleAnimator;

    public BadgeView(Context context) {
        super(context, null, 0);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
    }

    public final void updateIcon(boolean selected) {
        if (icon == null || style == null) return;

        icon.setImageResource(0);
    }

    public final void updateTitle(boolean selected) {
        if (titleView == null || style == null) return;

        String title = null;
        // A null or empty title hides the view and leaves its text and color untouched.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(GONE);
            return;
        }

        titleView.setText(title);
        titleView.setVisibility(VISIBLE);

        int color = selected ? selectedColor : unselectedColor;
        titleView.setTextColor(color);
    }

    public void reset() {
        // 重置为默认状态
        updateTitle(false);
        updateIcon(false);

        if (subtitleView != null && style != null) {
            // INVISIBLE, unlike GONE, keeps the subtitle's space in the layout.
            subtitleView.setVisibility(INVISIBLE);
        }
    }

    public final void animateScale(float from, float to) {
        // Runs for 200 ms and applies each animated value to both axes, so the view scales evenly
        // about its pivot.
        scaleAnimator = ValueAnimator.ofFloat(from, to);
        scaleAnimator.setDuration(200);
        scaleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (Float) animation.getAnimatedValue();
                setScaleX(value);
                setScaleY(value);
            }
        });
        scaleAnimator.start();
    }

    @Override
    public void onDetachedFromWindow() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        updateTitle(selected);
        updateIcon(selected);
        if (scaleOnSelect) {
            if (selected) {
                // The selected scale is scaleFactor when above 1.1, else 1.1. For example,
                // scaleFactor 1.3 animates from 1.0 to 1.3, while 0 or 1.05 animates from 1.0 to
                // 1.1.
                animateScale(1.0f, scaleFactor > 1.1f ? scaleFactor : 1.1f);
            } else {
                animateScale(scaleFactor > 1.1f ? scaleFactor : 1.1f, 1.0f);
            }
        }

    }
}
