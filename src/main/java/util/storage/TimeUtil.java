/*
 * Gathers static helpers for a stored server clock offset, file and stream I/O, gzip, reflection,
 * JSON and network type lookup. saveLoginTime puts a server time and the local clock into the
 * static fields and into profile storage; getServerTimeOffset reads them back, filling the fields
 * from storage when they are empty, and getServerTimeSeconds and getServerTimeNow add that offset
 * to a local time. The MediaStore methods call initBaseDir to fix storageDir and buildFileName to
 * form a display name. Then, when both system and target are at least Q, they look up or insert an
 * Images row under storageDir; otherwise they use a Files row whose data path sits under
 * storageDir. getNetworkType chains getNetworkTypeName, getNetworkClass and networkNameToCode.
 */
package util.storage;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.push.sdk.log.Logger;
import app.push.sdk.log.LogUtil;
import util.prefs.ProfileReader;
import util.prefs.ProfileRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static, so the two login time fields and storageDir are process-wide state
 * shared by all callers.
 */
public class TimeUtil {

    private static final String TAG = "MediaStoreUtils";
    /**
     * Null means nothing is cached in memory yet, and getServerTimeOffset then falls back to
     * profile storage; both fields are written as a pair by saveLoginTime or by
     * getServerTimeOffset.
     */
    public static volatile Long loginServerTime = null, loginLocalTime = null;
    /**
     * Set once by initBaseDir while empty: a relative Pictures path on Q and above, or an absolute
     * external storage path below; createImageUri uses it as RELATIVE_PATH and
     * createExternalFilePath uses it as a filesystem prefix.
     */
    public static String storageDir;

    /**
     * Resolves a public method by name and parameter types on owner and invokes it with owner as
     * receiver, which Method.invoke ignores for static methods. Every failure, including the size
     * check and reflection errors, is rethrown through sneakyThrow, so checked exceptions escape
     * without being declared.
     */
    public static Object invokeStaticMethod(Class<?> owner, String methodName, Object[] args, Class[] argsClass) {
        try {
            if (owner == null) {
                throw new Exception("owner can not be null");
            }
            // Rejects a mismatch between the number of values and types before reflection runs;
            // null arrays count as length zero.
            checkArgsMatch(argsClass, args);
            return owner.getMethod(methodName, argsClass).invoke(owner, args);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Writes content into the MediaStore entry named by buildFileName, creating the entry if
     * absent, and returns true once the write and flush succeed. On any exception the entry that
     * was found or created is deleted, including one that existed before the call, and false is
     * returned.
     */
    public static boolean saveFileByMediaStore(Context mContext, String fileName, String content) {
        if (mContext == null || TextUtils.isEmpty(fileName) || TextUtils.isEmpty(content)) {
            Logger.d(TAG, "context or fileName or content is null");
            return false;
        }
        initBaseDir(mContext);
        String displayName = buildFileName(mContext, fileName);
        boolean success = false;
        OutputStream outputStream = null;
        Uri fileUri = null;
        try {
            // Below Q, or when the app targets below Q, the Files collection with an explicit data
            // path is used; otherwise an Images row in a relative folder, created when missing.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mContext.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                fileUri = getFileUri(mContext, displayName);
            } else {
                fileUri = getImageUri(mContext, displayName, true);
            }
            if (fileUri == null) {
                throw new IOException("Failed to create new MediaStore record.");
            }
            // Mode wt truncates the existing data, so content replaces rather than extends an
            // earlier write.
            outputStream = mContext.getApplicationContext().getContentResolver().openOutputStream(fileUri, "wt");
            if (outputStream == null) {
                throw new IOException("Failed to get output stream.");
            }
            // getBytes uses the platform default charset, which on Android is UTF-8 and so matches
            // the UTF-8 decoding in readFileByMediaStore.
            outputStream.write(content.getBytes());
            outputStream.flush();
            Logger.d(TAG, "saveFile file is " + displayName + " success!");
            success = true;
            // createImageUri inserts rows with IS_PENDING set to 1; clearing it makes the file
            // visible to other apps. This runs after success is set, and setPendingFinished
            // swallows its own errors, so it cannot turn the result false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                // 发布文件
                setPendingFinished(mContext, fileUri);
            }
        } catch (Throwable e) {
            // 操作失败则删除记录
            if (fileUri != null) {
                // The delete happens before the finally block closes the stream.
                int delResult = mContext.getApplicationContext().getContentResolver().delete(fileUri, null, null);
                Logger.d(TAG, "saveFile delete uri result is " + delResult);
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable e) {
                    // do nothing, ignore
                }
            }
        }
        return success;
    }

    /**
     * Returns server minus local time in milliseconds, from the in-memory pair when both are set,
     * otherwise from profile storage, caching what it reads. Example: stored server 1,000,500 and
     * local 1,000,000 give an offset of 500.
     */
    public static long getServerTimeOffset(Context context) {
        if ((TimeUtil.loginLocalTime != null) && (TimeUtil.loginServerTime != null)) {
            // 有本地值则，则使用本地的
            return (TimeUtil.loginServerTime - TimeUtil.loginLocalTime);
        } else {
            // 无则去缓存读取
            long loginLocalTime = (long) ProfileReader.get(context, new ProfileRequest("cn.jiguang.sdk.user.profile", "login_local_time", -1L));
            // Both reads default to -1, so with nothing stored both are -1, pass the nonzero
            // check, are cached, and give an offset of 0.
            long loginServerTime = (long) ProfileReader.get(context, new ProfileRequest("cn.jiguang.sdk.user.profile", "login_server_time", -1L));
            if ((loginLocalTime != 0) && (loginServerTime != 0)) {
                TimeUtil.loginServerTime = loginServerTime;
                TimeUtil.loginLocalTime = loginLocalTime;
                return (loginServerTime - loginLocalTime);
            }
            return 0;
        }

    }

    /**
     * Instance variant: getMethod on the runtime class also finds inherited public methods. Unlike
     * invokeStaticMethod it throws checked exceptions directly, and an exception from the invoked
     * method arrives wrapped in InvocationTargetException.
     */
    public static Object invokeMethod(Object target, String methodName, Object[] args, Class[] argsClass)
            throws Exception {
        if (target == null) {
            throw new Exception("owner can not be null");
        }
        checkArgsMatch(argsClass, args);
        return target.getClass().getMethod(methodName, argsClass).invoke(target, args);
    }

    /**
     * Returns the UTF-8 text of the MediaStore entry for fileName, or an empty string on bad
     * arguments or failure. Below Q getFileUri inserts an entry when none matches, so a read can
     * create one; at Q and above a missing Images entry is not created. If reading throws after a
     * URI is found, that entry is deleted.
     */
    public static String readFileByMediaStore(Context mContext, String fileName) {
        if (mContext == null || TextUtils.isEmpty(fileName)) {
            Logger.d(TAG, "context or fileName or content is null");
            return "";
        }
        initBaseDir(mContext);
        String displayName = buildFileName(mContext, fileName);
        InputStream inputStream = null;
        Uri fileUri = null;
        String data = "";
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mContext.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                fileUri = getFileUri(mContext, displayName);
            } else {
                fileUri = getImageUri(mContext, displayName, false);
            }
            if (fileUri == null) {
                throw new IOException("Failed to read a MediaStore record.");
            }
            inputStream = mContext.getApplicationContext().getContentResolver().openInputStream(fileUri);
            if (inputStream == null) {
                throw new IOException("Failed to get input stream.");
            }
            // readStreamAsString returns null on a read or decode error instead of throwing, so
            // data can come back null and no delete happens in that case.
            data = readStreamAsString(inputStream);
            Logger.d(TAG, "readContentByMediaStore data is " + data);
        } catch (Throwable e) {
            // 操作失败则删除记录
            if (fileUri != null) {
                int delResult = mContext.getApplicationContext().getContentResolver().delete(fileUri, null, null);
                Logger.d(TAG, "readContentByMediaStore delete uri result is " + delResult);
            }
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    // do nothing, ignore
                }
            }
        }
        return data;
    }

    /**
     * Reads a whole regular file as UTF-8; a null, missing or directory path, or any read error,
     * gives null, and read errors are logged.
     */
    public static String readFile(File file) {
        byte[] ret = null;
        if (file == null || !file.exists() || file.isDirectory()) {
            return null;
        }
        FileInputStream is = null;
        try {
            is = new FileInputStream(file);
            ret = readAllBytes(is);
        } catch (Throwable e) {
            Logger.d("FileUtils", "can't read, give up read. e:" + e);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Throwable e) {
                    // do nothing
                }
            }
        }
        if (ret == null) {
            return null;
        }
        try {
            return new String(ret, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            Logger.d("FileUtils", "can't encoding, give up read :" + e);
        }
        return null;
    }

    /**
     * Drains the stream to its end and decodes it as UTF-8, leaving the stream open for the
     * caller; a null stream or any failure gives null.
     */
    public static String readStreamAsString(InputStream stream) {
        byte[] ret = null;
        if (stream != null) {
            try {
                ret = readAllBytes(stream);
            } catch (Throwable e) {
                Log.d("FileUtils", "can't read, give up read. e:" + e);
            }
        }
        if (ret == null) {
            return null;
        }
        try {
            return new String(ret, "UTF-8");
        } catch (Throwable e) {
            Log.d("FileUtils", "can't encoding, give up read :" + e);
        }
        return null;
    }

    /**
     * Pairs the given server time with the current wall clock in milliseconds, so the server time
     * must use the same units for the offset to be meaningful. The static fields are set first,
     * then profile storage under the keys getServerTimeOffset reads. Non-positive input is ignored
     * and earlier values stay.
     */
    public static void saveLoginTime(Context context, long loginServerTime) {
        if (loginServerTime > 0) {
            long loginLocalTime = System.currentTimeMillis();
            TimeUtil.loginServerTime = loginServerTime;
            TimeUtil.loginLocalTime = loginLocalTime;
            ProfileRequest<Long> serverTimeRequest = new ProfileRequest<Long>("cn.jiguang.sdk.user.profile", "login_server_time", -1L);
            serverTimeRequest.value = loginServerTime;
            ProfileRequest<Long> localTimeRequest = new ProfileRequest<Long>("cn.jiguang.sdk.user.profile", "login_local_time", -1L);
            localTimeRequest.value = loginLocalTime;
            ProfileReader.set(context, new ProfileRequest[]{serverTimeRequest, localTimeRequest});
        }
    }

    /**
     * Appends data to a file under the app's internal files directory, creating parent folders and
     * the file first. Returns false for a null context, a directory path, empty data or a write
     * error; FileWriter encodes with the platform default charset.
     */
    public static boolean appendToFile(Context context, String path, String data) {
        File file = getPrivateFile(context, path);
        if (file == null || file.isDirectory()) {
            Logger.e("FileUtils", "file should not be null or a directory");
            return false;
        }
        if (TextUtils.isEmpty(data)) {
            Logger.e("FileUtils", "append data should not be empty");
            return false;
        }

        FileWriter outS = null;
        try {
            createFileIfMissing(file);
            outS = new FileWriter(file, true);
            outS.write(data);
            // Closing inside the try means a close error still counts as success; outS is then
            // nulled so the finally block does not close it again.
            try {
                outS.close();
            } catch (Throwable e) {
                // do nothing, ignore
            }
            outS = null;
            return true;
        } catch (Throwable e) {
            Logger.e("FileUtils", "append to file exception:" + e + " path = " + file.getAbsolutePath());
        } finally {
            try {
                if (outS != null) {
                    outS.close();
                }
            } catch (Throwable e) {
                // do nothing, ignore
            }
        }
        return false;
    }

    /**
     * Overwrites the file with data, treating null as empty so the result is a zero-length file.
     * Returns false only for a null or directory file or an exception while creating or writing.
     */
    public static boolean saveBytesToFile(File file, byte[] data) {
        if (file == null || file.isDirectory()) {
            Logger.e("FileUtils", "file should not be null or a directory");
            return false;
        }
        FileOutputStream outS = null;
        try {
            if (data == null) {
                data = new byte[0];
            }
            // createFileIfMissing creates missing parent folders, which FileOutputStream would not
            // do on its own.
            createFileIfMissing(file);
            outS = new FileOutputStream(file);
            outS.write(data);
            try {
                outS.close();
            } catch (Throwable e) {
                // do nothing, ignore
            }
            outS = null;
            return true;
        } catch (Throwable e) {
            Logger.e("FileUtils", "save to file exception:" + e + " path = " + file.getAbsolutePath());
        } finally {
            try {
                if (outS != null) {
                    outS.close();
                }
            } catch (Throwable e) {
                // do nothing, ignore
            }
        }
        return false;
    }

    /**
     * Inflates a GZIP byte array; null and empty arrays come back unchanged, and malformed or
     * truncated data throws an IOException to the caller. All three streams are closed in the
     * finally block with close errors ignored.
     */
    public static byte[] gunzip(byte[] data) throws IOException {
        if (data == null || data.length == 0) {
            return data;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ByteArrayInputStream bis = new ByteArrayInputStream(data);

        GZIPInputStream gis = null;
        try {
            gis = new GZIPInputStream(bis);
            byte[] buf = new byte[256];
            int i;
            // read returns -1 at the end of the data; a zero-length read writes nothing and the
            // loop continues.
            while ((i = gis.read(buf)) >= 0) {
                baos.write(buf, 0, i);
            }
            return baos.toByteArray();
        } finally {
            try {
                baos.close();
            } catch (Throwable e) {
                // do nothing, ignore
            }
            try {
                bis.close();
            } catch (Throwable e) {
                // do nothing, ignore
            }
            if (gis != null) {
                try {
                    gis.close();
                } catch (Throwable e) {
                    // do nothing, ignore
                }
            }
        }
    }

    /**
     * Copies the stream into a byte array in 1024-byte chunks until end of stream and does not
     * close the stream itself. A null stream throws IOException rather than returning null.
     */
    public static byte[] readStreamBytes(InputStream is) throws IOException {
        if (is == null) {
            throw new IOException("InputStream is null");
        }
        ByteArrayOutputStream baos = null;
        try {
            baos = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            int i;
            while ((i = is.read(buf)) != -1) {
                baos.write(buf, 0, i);
            }
            return baos.toByteArray();
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable e) {
                    // do nothing, ignore
                }
            }
        }
    }

    /**
     * Compresses data into GZIP format; null and empty input are returned as they are, and errors
     * are rethrown unchecked through sneakyThrow.
     */
    public static byte[] gzip(byte[] data) {
        if (data == null || data.length == 0) {
            return data;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(baos);
            gzip.write(data);
            // Closing the GZIP stream before toByteArray writes the remaining compressed data and
            // the trailer; reading the buffer earlier would give incomplete output.
            gzip.close();
            byte[] ret = baos.toByteArray();
            return ret;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        } finally {
            if (baos != null) {
                try {
                    baos.close();
                } catch (Throwable e) {
                    // do nothing, ignore
                }
            }
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Throwable e) {
                    // do nothing, ignore
                }
            }
        }
    }

    /**
     * Result is 0 for unknown, 1 for wifi, and 2 to 5 for the 2g to 5g classes.
     */
    public static int getNetworkType(Context context) {
        return networkNameToCode(getNetworkTypeName(context));
    }

    /**
     * Null, empty or unrecognised names, including unknown, map to 0.
     */
    public static int networkNameToCode(String networkName) {
        int networkCode = 0;
        if (!TextUtils.isEmpty(networkName)) {
            if ("wifi".equals(networkName)) {
                networkCode = 1;
            } else if ("2g".equals(networkName)) {
                networkCode = 2;
            } else if ("3g".equals(networkName)) {
                networkCode = 3;
            } else if ("4g".equals(networkName)) {
                networkCode = 4;
            } else if ("5g".equals(networkName)) {
                networkCode = 5;
            }
        }
        return networkCode;
    }

    /**
     * Adds the millisecond offset to localTime, then integer division truncates to whole seconds.
     * Example: local 10,900 with offset 500 gives 11,400 ms, so 11 seconds.
     */
    public static long getServerTimeSeconds(Context context, long localTime) {
        return (localTime + getServerTimeOffset(context)) / 1000L;
    }

    /**
     * Finds the first Images row whose display name equals displayName and returns its content
     * URI. On no match it inserts a new pending row when createIfMissing is set and otherwise
     * returns null; a swallowed exception also gives null. The match uses the name alone, not the
     * folder.
     */
    public static Uri getImageUri(Context mContext, String displayName, boolean createIfMissing) {
        Uri uriRet = null;
        Cursor cursor = null;
        try {
            String selection = MediaStore.Images.Media.DISPLAY_NAME + "=?";
            String[] selectionArgs = new String[]{displayName};
            String[] projection = new String[]{MediaStore.Images.Media._ID};

            cursor = mContext.getApplicationContext().getContentResolver().query(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                // The id is read as an int and appended as text to the collection URI, so id 42
                // gives a URI ending in /42.
                int id = cursor.getInt(idIndex);
                uriRet = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id + "");
                Logger.d(TAG, "getUriByImageMediaStore uri is " + uriRet.toString());
            } else {
                if (createIfMissing) {
                    uriRet = createImageUri(mContext, displayName);
                }
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uriRet;
    }

    /**
     * Resolves path against the app's internal files directory; a null context or a null directory
     * gives null with an error log.
     */
    public static File getPrivateFile(Context context, String path) {
        File result = null;
        if (context != null) {
            File file = context.getFilesDir();
            if (file != null) {
                result = new File(file, path);
            }
        }
        if (result == null) {
            Logger.e("FileUtils", "can't get file :" + path);
        }
        return result;
    }

    /**
     * Treats the lowest byte as the first octet. Example: 0x0100A8C0 gives 192.168.0.1. Masking
     * with 0xFF after each signed shift keeps the top octet within 0 to 255.
     */
    public static String ipToString(int paramInt) {
        return new StringBuffer().append(paramInt & 0xFF).append('.').append((paramInt >> 8) & 0xFF).append('.').append(
                (paramInt >> 16) & 0xFF).append('.').append((paramInt >> 24) & 0xFF).toString();
    }

    /**
     * Makes sure storageDir plus fileName exists on disk, creating missing parent folders and an
     * empty file, and returns the absolute path, or an empty string if anything throws.
     * createMediaFileUri uses it below Q, where storageDir is an absolute external path.
     */
    public static String createExternalFilePath(String fileName) {
        try {
            final File file = new File(storageDir + File.separator + fileName);

            // 如果公共目录sdcard下的文件的父目录不存在
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs(); // 创建文件夹
            }
            if (!file.exists()) {
                file.createNewFile();// 创建文件
            }
            return file.getAbsolutePath();
        } catch (Throwable t) {
            // don`t care
        }
        return "";
    }

    /**
     * Pretty-prints with two-space indentation and falls back to the compact form on
     * JSONException; a null object gives the text null.
     */
    public static String jsonToString(JSONObject json) {
        if (json == null) {
            return "null";
        }
        String jsonStr;
        try {
            jsonStr = json.toString(2);
        } catch (JSONException e) {
            jsonStr = json.toString();
        }
        return jsonStr;
    }

    /**
     * Builds a random permutation by inserting the i-th item at a uniformly chosen position in 0
     * to i-1 of the list built so far, which makes every order equally likely. Example with a, b,
     * c: a goes to 0, b to 0 or 1, c to 0, 1 or 2. The input is not changed, and each linked-list
     * insert walks the list, so cost grows with the square of the size.
     */
    public static <T> LinkedList<T> shuffle(Collection<T> collection) {
        LinkedList<T> ret = new LinkedList<T>();
        int size = collection != null ? collection.size() : 0;
        if (size == 0) {
            return ret;
        } else if (size == 1) {
            ret.addAll(collection);
            return ret;
        }
        Random rnd = new SecureRandom();
        int i = 0;
        for (T item : collection) {
            // ++i runs first, so the first item gets bound 1 and can only go to index 0.
            int index = rnd.nextInt(++i);
            ret.add(index, item);
        }
        return ret;
    }

    /**
     * Sets storageDir once, and later calls leave it unchanged even with another context. The
     * choice tests the same SDK and target condition as buildFileName and the branches in the
     * MediaStore methods, so these must stay in step.
     */
    public static void initBaseDir(Context mContext) {
        if (mContext == null) {
            Logger.d(TAG, "context is null");
            return;
        }
        if (TextUtils.isEmpty(storageDir)) {
            // 系统与 target 均 >= Q 时使用 Pictures/jpush，否则使用外部存储根目录下的 .jpush
            storageDir = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mContext.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q)
                    ? (Environment.DIRECTORY_PICTURES + File.separator + "jpush")
                    : (Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + ".jpush");
        }
    }

    /**
     * Sets IS_PENDING to 0 on the row so other apps can see and open the file; update errors are
     * swallowed. fileUri must not be null, because the log line dereferences it before the try.
     */
    public static void setPendingFinished(Context context, Uri fileUri) {
        Logger.d(TAG, LogUtil.startBuilder("updatePending uri is ").append(fileUri.toString()).toString());
        try {
            ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.IS_PENDING, 0);
            contentResolver.update(fileUri, values, null, null);
        } catch (Throwable e) {

        }
    }

    /**
     * File.delete removes a file or an empty folder only, so a non-empty folder stays; the log
     * line runs whatever delete returned.
     */
    public static void deleteFile(File src) {
        try {
            if (src != null && src.exists()) {
                src.delete();
                Logger.d("FileUtils", "delete File:" + src.getPath());
            }
        } catch (Throwable e) {
            // do nothing, ignore
        }
    }

    /**
     * Copies each top-level key of patch into target, overwriting existing keys; nested objects
     * are replaced as whole values, not merged key by key. A key whose put throws is skipped and
     * the loop goes on.
     */
    public static void mergeJson(JSONObject target, JSONObject patch) {
        if (patch == null || patch.length() == 0) {
            return;
        }
        if (target == null) {
            return;
        }
        Iterator<String> keys = patch.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                target.put(key, patch.get(key));
            } catch (JSONException e) {
                // do nothing, ignore exception;
            }
        }
    }

    /**
     * Compares lengths alone, with null counting as zero; parameter types are left for getMethod
     * and invoke to check.
     */
    public static void checkArgsMatch(Class<?>[] argsClass, Object[] args) throws Exception {
        int size1 = args == null ? 0 : args.length;
        int size2 = argsClass == null ? 0 : argsClass.length;
        if (size1 != size2) {
            throw new Exception("argClasses' size is not equal to args' size");
        }
    }

    /**
     * Uses elapsedRealtime, so timeStamp must come from that same clock. A stamp is expired when
     * unset (0 or less), not yet in the past, or older than expired ms. Example: stamp 1,000 and
     * expired 500: now 1,200 is fresh, now 1,501 is expired, and now 1,000 also counts as expired.
     * A non-positive expired throws AssertionError.
     */
    public static boolean isExpired(long timeStamp, long expired) {
        if (!(expired > 0)) {
            throw new AssertionError();
        }
        long now = SystemClock.elapsedRealtime();
        if (timeStamp <= 0 || (now <= timeStamp) || now > (timeStamp + expired)) {
            return true;
        }
        return false;
    }

    /**
     * True only when the stored uid is positive and the stored registration id is non-empty; each
     * failing check logs at info level before returning false.
     */
    public static boolean isRegistrationValid(Context context) {
        if (((long) ProfileReader.get(context, ProfileRequest.uidRequest())) <= 0L) {
            Logger.i("SpHelper", "isValidRegistered uid <= 0");
            return false;
        }
        if (TextUtils.isEmpty((String) ProfileReader.get(context, ProfileRequest.regIdRequest()))) {
            Logger.i("SpHelper", "isValidRegistered regId is empty");
            return false;
        }
        return true;
    }

    /**
     * Encodes as UTF-8 and delegates to saveBytesToFile, so a null string produces an empty file.
     */
    public static boolean saveStringToFile(File file, String data) {
        try {
            byte[] bytes = null;
            if (data != null) {
                bytes = data.getBytes("UTF-8");
            }
            return saveBytesToFile(file, bytes);
        } catch (Throwable e) {
            LogUtil.logError("getBytes exception:", e, "FileUtils");
        }
        return false;
    }

    /**
     * Reads until end of stream through readStreamBytes, without closing the stream.
     */
    public static byte[] readAllBytes(InputStream is) throws IOException {
        if (is == null) {
            throw new IOException("InputStream is null");
        }
        return readStreamBytes(is);
    }

    /**
     * With several filters it descends one level per filter: each filter is applied to the
     * children of every file kept by the previous one, and a null filter keeps all children.
     * Example: a filter for folders named logs, then one for .txt files, returns the .txt files
     * inside each logs folder of root. Null comes back for a bad root or as soon as a level is
     * empty.
     */
    public static File[] listFilesFiltered(File root, FileFilter... fileFilter) {
        if (root == null || !root.exists() || !root.isDirectory()) {
            return null;
        }
        if (fileFilter == null || fileFilter.length == 0 || (fileFilter.length == 1 && fileFilter[0] == null)) {
            return root.listFiles();
        }
        if (fileFilter.length == 1) {
            return root.listFiles(fileFilter[0]);
        }
        LinkedList<File> res = new LinkedList<File>();
        res.add(root);
        for (FileFilter filter : fileFilter) {
            LinkedList<File> next = new LinkedList<File>();
            for (File file : res) {
                File[] files = null;
                if (filter != null) {
                    files = file.listFiles(filter);
                } else {
                    files = file.listFiles();
                }
                // listFiles returns null for plain files, so non-folders from the previous level
                // contribute nothing.
                if (files != null && files.length > 0) {
                    Collections.addAll(next, files);
                }
            }
            res = next;
            next = null;
            if (res.isEmpty()) {
                return null;
            }
        }
        File[] result = new File[res.size()];
        res.toArray(result);
        return result;
    }

    /**
     * Current wall-clock time corrected by the server offset, in whole seconds.
     */
    public static long getServerTimeNow(Context context) {
        return getServerTimeSeconds(context, System.currentTimeMillis());
    }

    /**
     * Maps a TelephonyManager network subtype to a generation name; subtypes not matched in either
     * switch give unknown.
     */
    public static String getNetworkClass(int networkType) {
        Logger.i("TeleonyManagerUtils", "getNetworkClass networkType:" + networkType);
        switch (networkType) {
            case TelephonyManager.NETWORK_TYPE_GPRS: /* 1 */
            case TelephonyManager.NETWORK_TYPE_EDGE: /* 2 */
            case TelephonyManager.NETWORK_TYPE_CDMA: /* 4 */
            case TelephonyManager.NETWORK_TYPE_1xRTT: /* 7 */
            case TelephonyManager.NETWORK_TYPE_IDEN: /* 11 */
                return "2g";
            case TelephonyManager.NETWORK_TYPE_UMTS: /* 3 */
            case TelephonyManager.NETWORK_TYPE_EVDO_0: /* 5 */
            case TelephonyManager.NETWORK_TYPE_EVDO_A: /* 6 */
            case TelephonyManager.NETWORK_TYPE_HSDPA: /* 8 */
            case TelephonyManager.NETWORK_TYPE_HSUPA: /* 9 */
            case TelephonyManager.NETWORK_TYPE_HSPA: /* 10 */
            case TelephonyManager.NETWORK_TYPE_EVDO_B: /* 12 */
            case TelephonyManager.NETWORK_TYPE_EHRPD: /* 14 */
            case TelephonyManager.NETWORK_TYPE_HSPAP: /* 15 */
                return "3g";
            case TelephonyManager.NETWORK_TYPE_LTE: /* 13 */
                return "4g";
            default:
                break;
        }
        // Codes not covered by the named constants above are matched by their raw values.
        switch (networkType) {
            case 16:
                return "2g";
            case 17:
                return "3g";
            case 18:
            case 19:
                return "4g";
            case 20:
                return "5g";
        }
        return "unknown";
    }

    /**
     * Returns the operator code reported by TelephonyManager, or an empty string if the call
     * throws; a null service makes the call throw a NullPointerException, which is caught the same
     * way.
     */
    public static String getNetworkOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String networkOperator = "";
        try {
            networkOperator = telephonyManager.getNetworkOperator();
        } catch (Exception e) {
            // do noting
        }
        return networkOperator;
    }

    /**
     * Deletes the Images entry for fileName when system and target are both at least Q. Below that
     * the URI stays null, the IOException is caught, and nothing is deleted. If the first delete
     * throws, the catch block tries the same delete once more.
     */
    public static void deleteFileByMediaStore(Context mContext, String fileName) {
        if (mContext == null || TextUtils.isEmpty(fileName)) {
            Logger.d(TAG, "context or fileName or content is null");
            return;
        }
        initBaseDir(mContext);
        String displayName = buildFileName(mContext, fileName);
        Uri fileUri = null;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mContext.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q) {
                fileUri = null;
            } else {
                fileUri = getImageUri(mContext, displayName, false);
            }
            if (fileUri == null) {
                throw new IOException("Failed to delete a MediaStore record.");
            }
            int delResult = mContext.getApplicationContext().getContentResolver().delete(fileUri, null, null);
            Logger.d(TAG, "deleteFileByMediaStore delete uri result is " + delResult);
        } catch (Throwable e) {
            if (fileUri != null) {
                int delResult = mContext.getApplicationContext().getContentResolver().delete(fileUri, null, null);
                Logger.d(TAG, "deleteFileByMediaStore delete uri result is " + delResult);
            }
        }
    }

    /**
     * Creates missing parent folders and an empty file; results and errors are ignored, so callers
     * learn of a failure only when they open the file.
     */
    public static void createFileIfMissing(File file) {
        if (file != null && !file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (Throwable e) {
                // do nothing, ignore
            }
        }
    }

    /**
     * Returns wifi, a generation name for mobile, or unknown when there is no active network,
     * another transport type, or an exception.
     */
    public static String getNetworkTypeName(Context context) {
        String strNetworkType = "unknown";
        try {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = manager.getActiveNetworkInfo();
            if (networkInfo != null) {
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    strNetworkType = "wifi";
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int networkType = networkInfo.getSubtype();
                    strNetworkType = getNetworkClass(networkType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strNetworkType;
    }

    /**
     * Picks the name format with the same Q test as initBaseDir: a name ending in .bat below Q,
     * and one ending in .png at Q and above, matching the image/png type that createImageUri
     * stores. Bad arguments give an empty string.
     */
    public static String buildFileName(Context mContext, String fileName) {
        if (mContext == null || TextUtils.isEmpty(fileName)) {
            Logger.d(TAG, "context or fileName is null");
            return "";
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || mContext.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.Q
                ? LogUtil.concatBuilder(".", fileName).append(".bat").toString() : LogUtil.startBuilder(fileName).append(".png").toString();
    }

    /**
     * Used below Q: creates the file on disk under storageDir, then inserts a Files row with the
     * display name, the absolute DATA path and a text/plain type. A null insert result makes the
     * log line throw, which is caught, so null is returned.
     */
    public static Uri createMediaFileUri(Context mContext, String displayName) {
        Uri fileUri = null;
        try {
            String filePath = createExternalFilePath(displayName);
            ContentResolver resolver = mContext.getApplicationContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            values.put(MediaStore.MediaColumns.DATA, filePath);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "text/plain");
            fileUri = resolver.insert(MediaStore.Files.getContentUri("external"), values);
            Logger.d(TAG, "createFileByMediaFile uri is " + fileUri.toString());
        } catch (Throwable e) {

        }
        return fileUri;
    }

    /**
     * Works depth first, deleting children before their folder, because File.delete cannot remove
     * a non-empty folder; a missing or null path returns at once.
     */
    public static void deleteRecursively(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                    file.delete();
                }
            }
        }
        dir.delete();
    }

    /**
     * Inserts an Images row with storageDir as RELATIVE_PATH and IS_PENDING set to 1, which keeps
     * it hidden until setPendingFinished clears the flag. Both columns exist from Q, and
     * getImageUri calls this only on its Q path; errors give null.
     */
    public static Uri createImageUri(Context mContext, String displayName) {
        Uri fileUri = null;
        try {
            ContentResolver resolver = mContext.getApplicationContext().getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, storageDir);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
            fileUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            Logger.d(TAG, "createImageByMediaStore uri is " + fileUri.toString());
        } catch (Throwable e) {

        }
        return fileUri;
    }

    /**
     * Used below Q: looks up the external Files collection by display name and, on a miss, creates
     * both the disk file and the row through createMediaFileUri. The Images _ID constant names the
     * same _id column that Files rows carry.
     */
    public static Uri getFileUri(Context mContext, String displayName) {
        Uri uriRet = null;
        Cursor cursor = null;
        try {
            String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?";
            String[] selectionArgs = new String[]{displayName};

            cursor = mContext.getApplicationContext().getContentResolver().query(
                    MediaStore.Files.getContentUri("external"), null, selection, selectionArgs, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                int idIndex = cursor.getColumnIndex(MediaStore.Images.Media._ID);
                int id = cursor.getInt(idIndex);
                uriRet = Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id + "");
                Logger.d(TAG, "getUriByFileMediaStore uri is " + uriRet.toString());
            } else {
                uriRet = createMediaFileUri(mContext, displayName);
            }
        } catch (Throwable e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return uriRet;
    }

    // 不声明受检异常，原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the branch ends
        // there.
        throw (T) thrown;
    }
}
