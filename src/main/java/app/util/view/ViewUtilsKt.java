/*
 * View helpers for visibility, text colour from a string, and click listeners.
 */
package app.util.view;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.ui.listener.DebouncedClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {
    public static final void setGone(View view, boolean visible) {
        if (view != null) {
            // true shows the view; false uses GONE, which removes it from layout.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    public static final void setInvisible(View view, boolean visible) {
        if (view != null) {
            // false uses INVISIBLE, which hides the view but keeps its layout space.
            view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        } else {
            Intrinsics.checkParameterIsNotNull(null, "view");
            throw null;
        }
    }

    public static final void setTextColorFromString(TextView textView, String color) {
        if (textView == null) {
            Intrinsics.checkParameterIsNotNull(null, "textView");
            throw null;
        } else if (color != null) {
            // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
            // IllegalArgumentException for a string it cannot read.
            textView.setTextColor(Color.parseColor(color));
        } else {
            Intrinsics.checkParameterIsNotNull(null, "textColorRes");
            throw null;
        }
    }

    public static final void setClickListener(View view, View.OnClickListener onClickListener) {
        View[] viewArr = new View[1];
        viewArr[0] = view;
        // A null listener leaves the view untouched, and a null view is skipped.
        if (onClickListener != null) {
            for (int i = 0; i < 1; i++) {
                View view2 = viewArr[i];
                if (view2 != null) {
                    // Each call installs a new DebouncedClickListener built with false, 700 and
                    // the given listener.
                    view2.setOnClickListener(new DebouncedClickListener(false, 700L, onClickListener));
                }
            }
        }
    }
}
