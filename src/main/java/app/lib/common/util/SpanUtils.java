/*
 * Wraps a SpannableStringBuilder: from starts a Builder with its first piece, and append records
 * where each new piece begins. Each setter spans from that start to the current end, so a setter
 * styles only the last piece appended.
 */
package app.lib.common.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

/** Builds a styled text piece by piece: each style set applies to the piece added last. */
public final class SpanUtils {

    public static Builder from(CharSequence text) {
        Builder builder = new Builder();
        builder.append(text);
        return builder;
    }

    public static final class Builder {
        public final SpannableStringBuilder builder = new SpannableStringBuilder();
        /** Where the piece added last starts. */
        public int start;
        /**
         * Exclusive at both ends, so text inserted at a span's edges does not take its style.
         */
        public final int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

        public void append(CharSequence text) {
            // start is taken before appending: after "ab" then "cd", start is 2 and styles cover
            // indices 2 to 4.
            start = builder.length();
            builder.append(text);
        }

        public void setForegroundColor(int color) {
            builder.setSpan(new ForegroundColorSpan(color), start, builder.length(), flag);
        }

        public void setTextSize(Context context, float sp) {
            // sp is converted to pixels with the display metrics and truncated, because
            // AbsoluteSizeSpan takes pixels.
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
            builder.setSpan(new AbsoluteSizeSpan(px), start, builder.length(), flag);
        }
    }
}
