/*
 * Returns true when called within 500 ms of the previous call, tracked in one static timestamp.
 * The first call compares against 0 and returns false.
 */
package app.util2;

import android.util.Log;

public class FastClickUtil {
    public static long lastClickTime;

    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean result = time - lastClickTime <= 500;
        Log.e("a","log_common_FastClickUtil : "+(time - lastClickTime));
        lastClickTime = time;
        return result;
    }
}
