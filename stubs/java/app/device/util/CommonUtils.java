// Stand-in for JCore's file helper (not served): the in-app template image cache.
package app.device.util;

import android.content.Context;

import java.io.File;

import app.push.sdk.util.HashUtil;
import util.storage.TimeUtil;

public class CommonUtils {
    public static String toFileName(String url) {
        return HashUtil.hash(url);
    }

    public static String getDirPath(Context context, String dir, int mode) {
        File file = context.getDir(dir, mode);
        return file.getAbsolutePath();
    }

    public static boolean writeBytesIfNotEmpty(String path, byte[] data) {
        return data != null && data.length > 0 && TimeUtil.saveBytesToFile(new File(path), data);
    }
}
