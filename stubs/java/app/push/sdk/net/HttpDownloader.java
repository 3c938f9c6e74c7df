// Stand-in for JPush's small-file HTTP fetch (not served).
package app.push.sdk.net;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import util.storage.TimeUtil;

public class HttpDownloader {
    public static byte[] download(String url, int tries, int maxBytes) {
        for (int i = 0; i < tries; i++) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                try (InputStream in = conn.getInputStream()) {
                    byte[] data = TimeUtil.readStreamBytes(in);
                    return data.length <= maxBytes ? data : null;
                } finally {
                    conn.disconnect();
                }
            } catch (Throwable ignored) {
            }
        }
        return null;
    }
}
