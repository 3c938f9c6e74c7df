// Stand-in for JCore's logger (not served); the push and download classes log through it.
package app.push.sdk.log;

import android.util.Log;

public class Logger {
    public static void verbose(String tag, String msg) { Log.v("JIGUANG-" + tag, msg); }
    public static void debug(String tag, String msg) { Log.d("JIGUANG-" + tag, msg); }
    public static void info(String tag, String msg) { Log.i("JIGUANG-" + tag, msg); }
    public static void warn(String tag, String msg) { Log.w("JIGUANG-" + tag, msg); }
    public static void error(String tag, String msg) { Log.e("JIGUANG-" + tag, msg); }
    public static void d(String tag, String msg) { debug(tag, msg); }
    public static void i(String tag, String msg) { info(tag, msg); }
    public static void w(String tag, String msg) { warn(tag, msg); }
    public static void e(String tag, String msg) { error(tag, msg); }
}
