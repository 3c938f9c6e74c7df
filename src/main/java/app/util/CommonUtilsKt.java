package app.util;

import android.content.Context;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.resource.AppApplication;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtilsKt {
    public static final String formatDate(long j, String str) {
        if (str != null) {
            String format = new SimpleDateFormat(str).format(Long.valueOf(j));
            Intrinsics.checkExpressionValueIsNotNull(format, "SimpleDateFormat(format).format(date)");
            return format;
        }
        Intrinsics.checkParameterIsNotNull(str, "format");
        throw null;
    }

    public static final boolean isNull(Object obj) {
        return obj == null;
    }

    public static final boolean isNotNull(Object obj) {
        return !isNull(obj);
    }

    public static final String getString(Object obj, int i) {
        if (obj != null) {
            Context context = AppApplication.appContext;
            if (context != null) {
                String string = context.getResources().getString(i);
                Intrinsics.checkExpressionValueIsNotNull(string, "AppApplication.mApp.resources.getString(resId)");
                return string;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mApp");
            throw null;
        }
        Intrinsics.checkParameterIsNotNull(obj, "$this$getString");
        throw null;
    }

    public static final String parseDateToMillis(String str) {
        if (str != null) {
            try {
                Date parse = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(str, new ParsePosition(0));
                Intrinsics.checkExpressionValueIsNotNull(parse, "SimpleDateFormat(\"yyyy-M…e(date, ParsePosition(0))");
                return String.valueOf(parse.getTime());
            } catch (Exception unused) {
                Date parse2 = new SimpleDateFormat("yyyy-MM").parse(str, new ParsePosition(0));
                Intrinsics.checkExpressionValueIsNotNull(parse2, "SimpleDateFormat(\"yyyy-M…e(date, ParsePosition(0))");
                return String.valueOf(parse2.getTime());
            }
        } else {
            Intrinsics.checkParameterIsNotNull(str, "date");
            throw null;
        }
    }
}
