// Stand-in for JCore's stream helper (not served).
package app.push.sdk.util;

import java.io.Closeable;

public class IoUtils {
    public static void closeQuietly(Closeable c) {
        try {
            if (c != null) c.close();
        } catch (Throwable ignored) {
        }
    }
}
