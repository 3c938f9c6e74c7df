/*
 * Finds the directory where downloaded APK files are kept and stores download records as JSON in a
 * private cache file. parseProviderPath reads the app's FileProvider path XML and picks one
 * directory by a fixed order of preference. DownloadEntry.getFilePath calls it and keeps the
 * result in cachedDownloadPath. loadDownloadConfig and saveDownloadConfig read and write the same
 * file, keyed by a hash of each entry's download URL. Saving keeps only the three newest entries
 * and deletes the downloaded files of the rest.
 */
package app.download;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import app.push.sdk.log.Logger;
import app.push.sdk.util.HashUtil;
import app.push.sdk.util.IoUtils;
import util.storage.TimeUtil;

public class DownloadConfig {
    /**
     * Shared cache of the resolved base directory; empty means not yet resolved, so
     * DownloadEntry.getFilePath tries again.
     */
    public static String cachedDownloadPath = "";

    /**
     * Returns "" on failure: no PackageManager, provider not resolved, no metadata, no path XML,
     * or any exception.
     */
    public static String parseProviderPath(Context context, ProviderInfo providerInfo) {
        XmlResourceParser parser = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Logger.w("InAppDownloadConfig", "[parseXmlFileMetaData] getPackageManager pm is null");
                return "";
            }

            ProviderInfo provider = packageManager.resolveContentProvider(providerInfo.authority, PackageManager.GET_META_DATA);
            if (provider == null) {
                Logger.i("InAppDownloadConfig", "[resolveContentProvider] provider info is null");
                return "";
            }

            if (provider.metaData == null) {
                Logger.i("InAppDownloadConfig", "get metaData from resolveContentProvider is null");
                return "";
            }

            // Parses the XML resource that the provider declares under this meta-data name; it
            // lists tags such as files-path with name and path attributes.
            parser = provider.loadXmlMetaData(packageManager, "android.support.FILE_PROVIDER_PATHS");
            if (parser == null) {
                Logger.i("InAppDownloadConfig", "Missing android.support.FILE_PROVIDER_PATHS meta-data");
                return "";
            }

            Map<String, String> providerPathMap = new HashMap<>();
            // Kept across loop iterations; root-path and unrecognised tags do not assign it.
            File file = null;
            // Only start tags are examined. Each tag that yields a directory is stored under its
            // tag name, so a repeated tag keeps the last one.
            while (true) {
                int type = parser.next();
                if (type == XmlPullParser.END_DOCUMENT) {
                    break;
                }
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }

                // true when the user path is appended to the base directory
                boolean isFullPath = false;
                String tag = parser.getName();
                String name = parser.getAttributeValue(null, "name");
                String path = parser.getAttributeValue(null, "path");
                if ("root-path".equals(tag)) {
                    isFullPath = true;
                } else if ("files-path".equals(tag)) {
                    file = context.getFilesDir();
                    isFullPath = true;
                } else if ("cache-path".equals(tag)) {
                    file = context.getCacheDir();
                    isFullPath = true;
                } else if ("external-path".equals(tag)) {
                    file = Environment.getExternalStorageDirectory();
                    isFullPath = true;
                } else if ("external-files-path".equals(tag)) {
                    // This directory already includes the path attribute, so isFullPath stays
                    // false and the directory is used as returned.
                    file = context.getExternalFilesDir(path);
                } else if ("external-cache-path".equals(tag)) {
                    file = context.getExternalCacheDir();
                    isFullPath = true;
                } else if ("external-media-path".equals(tag)) {
                    File[] externalMediaDirs = context.getExternalMediaDirs();
                    // getExternalMediaDirs can return an empty array; file then keeps its previous
                    // value.
                    if (externalMediaDirs.length > 0) {
                        file = externalMediaDirs[0];
                    }
                    isFullPath = true;
                } else {
                    isFullPath = true;
                }

                if (file != null) {
                    String separator = java.io.File.separator;
                    String providerPath;
                    if (isFullPath) {
                        providerPath = file.getAbsolutePath() + separator + path;
                    } else {
                        providerPath = file.getAbsolutePath();
                    }

                    // Every candidate ends in the fixed subdirectory. Example: files-path with
                    // path "apks" gives <filesDir>/apks/<subdir>. A path equal to the subdirectory
                    // name is not appended twice.
                    if (!path.equals("jpush_apks")) {
                        providerPath = providerPath + separator + "jpush_apks";
                    }

                    Logger.d("InAppDownloadConfig", "tag: " + tag + ", name: " + name + ", userPath: " + path + ", apkPath: " + providerPath);
                    providerPathMap.put(tag, providerPath);
                }
            }

            // Order of preference: external-files-path, external-cache-path, external-media-path,
            // files-path, cache-path, external-path. root-path is stored but never chosen, so a
            // map holding none of these six returns null.
            if (providerPathMap.size() > 0) {
                String apkDownloadPath;
                apkDownloadPath = providerPathMap.get("external-files-path");
                if (TextUtils.isEmpty(apkDownloadPath)) {
                    apkDownloadPath = providerPathMap.get("external-cache-path");
                }

                if (TextUtils.isEmpty(apkDownloadPath)) {
                    apkDownloadPath = providerPathMap.get("external-media-path");
                }

                if (TextUtils.isEmpty(apkDownloadPath)) {
                    apkDownloadPath = providerPathMap.get("files-path");
                }

                if (TextUtils.isEmpty(apkDownloadPath)) {
                    apkDownloadPath = providerPathMap.get("cache-path");
                }

                if (TextUtils.isEmpty(apkDownloadPath)) {
                    apkDownloadPath = providerPathMap.get("external-path");
                }
                Logger.d("InAppDownloadConfig", "apk download path: " + apkDownloadPath);
                return apkDownloadPath;
            }

        } catch (Throwable th) {
            Logger.w("InAppDownloadConfig", "parse provider meta-data failed, " + th.getMessage());
        }
        return "";
    }

    /**
     * Always returns a map, which is empty when context is null or the file is missing or
     * unreadable. Entries that fail to parse are skipped. Each key is recomputed as the hash of
     * the entry's downloadUrl rather than read from the file.
     */
    public static LinkedHashMap<String, DownloadEntry> loadDownloadConfig(Context context) {
        FileInputStream inputStream = null;
        LinkedHashMap<String, DownloadEntry> downloadDataMap = new LinkedHashMap<>();
        if (context == null) {
            Logger.w("InAppDownloadConfig", "unexcepted , context is null");
            return downloadDataMap;
        }
        try {
            File file = TimeUtil.getPrivateFile(context, "dl.cfg.cache");
            if (file != null && file.exists()) {
                inputStream = new FileInputStream(file);
                byte[] jsonBytes = TimeUtil.readStreamBytes(inputStream);
                // The bytes are decoded with the platform default charset.
                JSONObject json = new JSONObject(new String(jsonBytes));
                Iterator<String> iteratorKeys = json.keys();
                while (iteratorKeys.hasNext()) {
                    JSONObject downloadJsonObj = json.getJSONObject(iteratorKeys.next());
                    DownloadEntry d = DownloadEntry.fromJson(downloadJsonObj.toString());
                    if (d != null) {
                        downloadDataMap.put(HashUtil.hash(d.downloadUrl), d);
                    }
                }
                Logger.d("InAppDownloadConfig", "[readDownloadConfig] config json: " + json.toString());
            }

        } catch (Throwable e) {
            Logger.w("InAppDownloadConfig", "load objects error:" + e.getMessage());
        } finally {
            // Runs on every path, including when the file was never opened.
            IoUtils.closeQuietly(inputStream);
        }
        return downloadDataMap;
    }

    /**
     * Returns a new map ordered by addTime, newest first. Example: addTimes 100, 300, 200 become
     * 300, 200, 100. Equal times keep their order because Collections.sort is stable.
     */
    public static LinkedHashMap<String, DownloadEntry> sortByAddTime(LinkedHashMap<String, DownloadEntry> fileMap) {
        LinkedHashMap<String, DownloadEntry> tempMap = new LinkedHashMap<>();

        try {
            Set<Map.Entry<String, DownloadEntry>> fileMapSet = fileMap.entrySet();
            List<Map.Entry<String, DownloadEntry>> fileMapList = new ArrayList<>(fileMapSet);
            Collections.sort(fileMapList, new Comparator<Map.Entry<String, DownloadEntry>>() {
                @Override
                public int compare(Map.Entry<String, DownloadEntry> o1, Map.Entry<String, DownloadEntry> o2) {
                    // Returns 1 when o2 is newer, which puts the larger addTime first. Explicit
                    // comparisons avoid the overflow of subtracting two longs.
                    return o2.getValue().addTime > o1.getValue().addTime ? 1 : o2.getValue().addTime < o1.getValue().addTime ? -1 : 0;
                }
            });


            for (Map.Entry<String, DownloadEntry> e : fileMapList) {
                tempMap.put(e.getKey(), e.getValue());
            }
        } catch (Throwable th) {
            Logger.w("InAppDownloadConfig", "sort file map filed. error: " + th.getMessage());
        }
        return tempMap;
    }

    /**
     * Rewrites the file with at most three entries; any throwable is logged and not rethrown.
     */
    public static void saveDownloadConfig(Context context, LinkedHashMap<String, DownloadEntry> downloadDataMap) {
        try {
            File file = TimeUtil.getPrivateFile(context, "dl.cfg.cache");
            if (file != null) {
                JSONObject downloadJson = new JSONObject();
                int maxCacheCount = 3;
                int templateCount = downloadDataMap.values().size();
                // With fewer than three entries all are kept in insertion order. With three or
                // more, sorting first makes the first three the newest.
                if (templateCount >= maxCacheCount) {
                    downloadDataMap = sortByAddTime(downloadDataMap);
                }
                Set<Map.Entry<String, DownloadEntry>> entrySet = downloadDataMap.entrySet();
                int i = 0;
                for (Map.Entry<String, DownloadEntry> e : entrySet) {
                    DownloadEntry downloadData = e.getValue();
                    // Example: entries with addTime 400, 300, 200, 100 keep the first three in the
                    // JSON and delete the file of the entry added at 100. That entry is dropped
                    // from the file, but the caller's own map still holds it.
                    if (i < maxCacheCount) {
                        downloadJson.put(e.getKey(), new JSONObject(downloadData.toJson()));
                    } else {
                        // getFilePath recomputes the path from downloadUrl, so this is the file
                        // that entry would download to.
                        String filePath = downloadData.getFilePath();
                        File cacheFile = new File(filePath);
                        if (cacheFile.exists() && cacheFile.isFile()) {
                            cacheFile.delete();
                            Logger.d("InAppDownloadConfig", "exceed max template cache count, delete old template file: " + filePath + ", maxCacheCount: " + maxCacheCount);
                        }
                    }
                    ++i;
                }
                Logger.d("InAppDownloadConfig", "[saveDownloadConfig] cache config info: " + downloadJson.toString() + ", size: " + downloadDataMap.values().size());
                TimeUtil.saveStringToFile(file, downloadJson.toString());
            }
        } catch (Throwable e) {
            Logger.w("InAppDownloadConfig", "save download config to file failed. error: " + e.getMessage());
        }
    }

}
