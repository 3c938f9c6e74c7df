/*
 * Small helpers for formatting and parsing dates with SimpleDateFormat, null checks, and reading
 * string resources through the application context. A new formatter is built on each call, so no
 * formatter instance is shared between threads.
 */
package app.util;

import android.content.Context;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.resource.AppApplication;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtilsKt {
    public static final String formatDate(long time, String pattern) {
        if (pattern != null) {
            // The Long is read as epoch milliseconds and formatted in the default time zone and
            // locale.
            String format = new SimpleDateFormat(pattern).format(Long.valueOf(time));
            Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(format).format(date)");
            return format;
        }
        Intrinsics.checkParameterIsNotNull(pattern, "format");
        throw null;
    }

    public static final boolean isNull(Object obj) {
        return obj == null;
    }

    public static final boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    public static final String getString(Object receiver, int resId) {
        if (receiver != null) {
            // The receiver is only checked for null; the string always comes from
            // AppApplication.appContext, which must already be set.
            Context context = AppApplication.appContext;
            if (context != null) {
                String string = context.getResources().getString(resId);
                Intrinsics.checkExpressionValueIsNotNull(string, "AppApplication.mApp.resources.getString(resId)");
                return string;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(receiver, "$this$getString");
        throw null;
    }

    public static final String parseDateToMillis(String date) {
        if (date != null) {
            try {
                // parse with a ParsePosition returns null on a mismatch instead of throwing, and
                // it ignores trailing text.
                Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date, new ParsePosition(0));
                // For a year-and-month-only input the first parse yields null, this check throws,
                // and the catch retries with the shorter pattern; if that also yields null, its
                // check throws out of the method.
                Intrinsics.checkExpressionValueIsNotNull(parse, "SimpleDateFormat(\"yyyy-M…e(date, ParsePosition(0))");
                return String.valueOf(parse.getTime());
            } catch (Exception unused) {
                Date parse2 = new SimpleDateFormat("yyyy-MM").parse(date, new ParsePosition(0));
                Intrinsics.checkExpressionValueIsNotNull(parse2, "SimpleDateFormat(\"yyyy-M…e(date, ParsePosition(0))");
                return String.valueOf(parse2.getTime());
            }
        } else {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
    }
}
