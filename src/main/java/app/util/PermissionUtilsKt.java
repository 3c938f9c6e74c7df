/*
 * Checks that camera and external storage read and write permissions are all granted for a
 * context.
 */
package app.util;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionUtilsKt {
    public static final String[] REQUIRED_PERMISSIONS = {"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

    public static final boolean allPermissionsGranted(Context context) {
        if (context != null) {
            for (String permission : REQUIRED_PERMISSIONS) {
                // 0 is PackageManager.PERMISSION_GRANTED; the first permission that is not granted
                // ends the loop with false.
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
            return true;
        }
        Intrinsics.checkNotNullParameter(null, "$this$allPermissionsGranted");
        throw null;
    }
}
