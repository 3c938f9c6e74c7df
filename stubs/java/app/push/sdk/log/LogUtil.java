// Stand-in for JCore's message-building log helper (not served).
package app.push.sdk.log;

public class LogUtil {
    public static StringBuilder newBuilder(String s) { return new StringBuilder(s); }
    public static StringBuilder buildMessage(String s) { return new StringBuilder(s); }
    public static StringBuilder startBuilder(String s) { return new StringBuilder(s); }
    public static StringBuilder appendBuilder(String a, String b) { return new StringBuilder(a).append(b); }
    public static StringBuilder concatBuilder(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String p : parts) sb.append(p);
        return sb;
    }
    public static void logError(Throwable t, StringBuilder sb, String tag) { Logger.error(tag, sb.append(t.getMessage()).toString()); }
    public static void logThrowable(Throwable t, StringBuilder sb, String tag) { Logger.warn(tag, sb.append(t.getMessage()).toString()); }
    public static void logWithBuilder(Throwable t, StringBuilder sb, String tag) { Logger.warn(tag, sb.append(t.getMessage()).toString()); }
    public static void logError(String msg, Throwable t, String tag) { Logger.error(tag, msg + t); }
    public static void logLabeledThrowable(String msg, Throwable t, String tag) { Logger.warn(tag, msg + t); }
    public static void logWithPrefix(String msg, Throwable t, String tag) { Logger.warn(tag, msg + t); }
    public static void logMessage(String msg, String value, String tag) { Logger.debug(tag, msg + value); }
    public static void logWithCode(String msg, int code, String tag) { Logger.warn(tag, msg + code); }
}
