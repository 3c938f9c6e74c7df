// Stand-in for JCore (not served): reads and writes ProfileRequest keys in SharedPreferences.
package util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class ProfileReader {
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, ProfileRequest<T> request) {
        SharedPreferences prefs = context.getSharedPreferences(request.file, 0);
        Object d = request.defaultValue;
        Object v = d instanceof Long ? Long.valueOf(prefs.getLong(request.key, (Long) d)) : prefs.getString(request.key, (String) d);
        return (T) v;
    }

    public static void set(Context context, ProfileRequest<?>[] requests) {
        for (ProfileRequest<?> r : requests) {
            SharedPreferences.Editor editor = context.getSharedPreferences(r.file, 0).edit();
            if (r.value instanceof Long) editor.putLong(r.key, (Long) r.value);
            else editor.putString(r.key, String.valueOf(r.value));
            editor.apply();
        }
    }
}
