/*
 * Holds the state of one download: its URL, display details, byte progress and range flags. It
 * converts that state to and from the JSON stored by DownloadConfig. getFilePath builds the file
 * location from a base directory, resolved once and cached, plus a name made from a hash of
 * downloadUrl. The same URL therefore maps to the same file whenever that hash is non-empty.
 * Equality and hashing depend on downloadUrl alone.
 */
package app.download;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

import app.push.sdk.log.Logger;
import app.push.sdk.util.HashUtil;
import app.sdk.core.runtime.AppGlobals;

public class DownloadEntry implements Serializable {

    public String messageId;

    //下载链接，下载地址
    public String downloadUrl;

    //显示通知的app名称
    public String appName;

    public String appIcon;

    //加载的包名
    public String appPkgName;

    //当前的长度
    public int currentLength = 0;

    //总共的长度
    public int totalLength = 0;

    /**
     * Read by toString, where the value 7 shows the total as the current length.
     */
    public int status = 0;

    /**
     * Progress out of 100, as drawn by DownloadNotifier.
     */
    public int percent = 0;

    public boolean canSwipeCancel = true;

    public boolean isSupportRange = false;

    public boolean isUseRange = false;

    /**
     * Set when the entry is constructed. sortByAddTime keeps the newest entries by this value, and
     * fromJson overwrites it with the stored value or 0.
     */
    public long addTime = System.currentTimeMillis();

    public DownloadEntry() {

    }

    /**
     * Returns basePath/fileName, or "" after reporting result 1291 when no directory or no name is
     * available.
     */
    public String getFilePath() {

        String basePath = "";
        // A cached directory skips provider parsing. An empty result is cached as empty, so
        // resolution is tried again on the next call.
        if (!TextUtils.isEmpty(DownloadConfig.cachedDownloadPath)) {
            basePath = DownloadConfig.cachedDownloadPath;
        } else {
            try {
                Context context = AppGlobals.context;
                if (context != null) {
                    // Below Android 7.0 (API 24) the app's external files subdirectory is used
                    // directly. From 7.0 on, the FileProvider's declared path is preferred, with
                    // the same subdirectory as fallback.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                        File externalFilesDir = context.getExternalFilesDir("jpush_apks");
                        if (externalFilesDir != null) {
                            basePath = externalFilesDir.getAbsolutePath();
                        }
                    } else {
                        ProviderInfo providerInfo = HashUtil.getFileProviderInfo(context);
                        if (providerInfo != null) {
                            basePath = DownloadConfig.parseProviderPath(context, providerInfo);
                        }

                        if (TextUtils.isEmpty(basePath)) {
                            if (providerInfo != null) {
                                Logger.w("InAppDownloadConfig", "parse xml download file path failed, buildVersion: " + Build.VERSION.SDK_INT);
                            }

                            File externalFilesDir = context.getExternalFilesDir("jpush_apks");
                            if (externalFilesDir != null) {
                                basePath = externalFilesDir.getAbsolutePath();
                            }
                        }
                    }
                }

            } catch (Throwable th) {

            }
            Logger.i("InAppDownloadConfig", "download path: " + basePath);
            DownloadConfig.cachedDownloadPath = basePath;
        }

        try {
            if (!TextUtils.isEmpty(basePath)) {
                File targetDir = new File(basePath);
                if (!targetDir.exists()) {
                    // Creates the directory so the file can be written into it later; an exception
                    // here empties basePath and the call returns "".
                    targetDir.mkdirs();
                }
            }
        } catch (Throwable th) {
            basePath = "";
        }

        String fileName = generateFileName();
        if (TextUtils.isEmpty(basePath) || TextUtils.isEmpty(fileName)) {
            app.push.sdk.helper.Logger.reportMessageResult(this.messageId, 1291, null, AppGlobals.context);
            return "";
        }
        return basePath + File.separator + fileName;
    }


    /**
     * Missing keys take the opt defaults ("" for strings, 0 for numbers, false for booleans), so
     * canSwipeCancel reads false and addTime 0 when absent. Malformed JSON returns null.
     */
    public static DownloadEntry fromJson(String json) {
        DownloadEntry data;
        try {
            JSONObject jsonObject = new JSONObject(json);
            data = new DownloadEntry();
            data.messageId = jsonObject.optString("messageId");
            data.downloadUrl = jsonObject.optString("downloadUrl");
            data.appIcon = jsonObject.optString("appIcon");
            data.appName = jsonObject.optString("appName");
            data.appPkgName = jsonObject.optString("appPkgName");
            data.currentLength = jsonObject.optInt("currentLength");
            data.totalLength = jsonObject.optInt("totalLength");
            data.status = jsonObject.optInt("status");
            data.percent = jsonObject.optInt("percent");
            data.canSwipeCancel = jsonObject.optBoolean("canSwipeCancel");
            data.isSupportRange = jsonObject.optBoolean("isSupportRange");
            data.isUseRange = jsonObject.optBoolean("isUseRange");
            data.addTime = jsonObject.optLong("addTime");
        } catch (Throwable th) {
            Logger.w("InAppDownloadEntry", "parse download json error, " + th.getMessage());
            data = null;
        }
        return data;
    }

    public String generateFileName() {
        try {
            if (!TextUtils.isEmpty(downloadUrl)) {
                String fileId = HashUtil.hash(downloadUrl);
                if (TextUtils.isEmpty(fileId)) {
                    // With a random UUID the name changes on every call.
                    fileId = UUID.randomUUID().toString();
                }
                Logger.i("InAppDownloadEntry", "download url: " + downloadUrl);
                // Example: a downloadUrl ending in /files/app.apk?v=2 keeps the part before '?',
                // takes "app.apk" after the last '/', and returns the hash plus ".apk". A last
                // segment without a dot gives the bare hash.
                String name = downloadUrl.split("\\?", 2)[0];
                name = name.substring(name.lastIndexOf('/') + 1);
                int dot = name.lastIndexOf('.');
                return fileId + (dot >= 0 ? name.substring(dot) : "");
            }

            // An empty URL gets a random name; an exception gives "", which getFilePath treats as
            // failure.
            return UUID.randomUUID().toString();
        } catch (Throwable th) {
            return "";
        }
    }

    public void resetProgress() {
        this.currentLength = 0;
        this.percent = 0;
    }

    public String toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("messageId", messageId);
            jsonObject.put("downloadUrl", downloadUrl);
            jsonObject.put("appName", appName);
            jsonObject.put("appIcon", appIcon);
            jsonObject.put("appPkgName", appPkgName);
            jsonObject.put("currentLength", currentLength);
            jsonObject.put("totalLength", totalLength);
            jsonObject.put("status", status);
            jsonObject.put("percent", percent);
            jsonObject.put("canSwipeCancel", canSwipeCancel);
            jsonObject.put("isSupportRange", isSupportRange);
            jsonObject.put("isUseRange", isUseRange);
            jsonObject.put("addTime", addTime);
        } catch (Throwable th) {
            return "";
        }
        return jsonObject.toString();
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only the hash codes of downloadUrl, matching hashCode below.
        return obj.hashCode() == this.hashCode();
    }

    @Override
    public int hashCode() {
        return downloadUrl.hashCode();
    }

    @Override
    public String toString() {
        // When status is 7 the text reads total / total whatever currentLength is, e.g. "5000 /
        // 5000".
        return (status == 7 ? totalLength : currentLength) + " / " + totalLength;
    }
}
