package app.window.statusbar;

import android.content.res.Resources;

/** Facts about the device screen the status-bar code needs. */
public final class ScreenUtils {
    /** MIUI version name ("v9", ...), or null on other systems. */
    public static final String romVersion = systemProperty("ro.miui.ui.version.name");
    /** Whether isTablet has been worked out yet. */
    public static boolean tabletChecked;
    public static boolean isTablet;

    /** Whether the system declares a large status bar height. */
    public static boolean hasLargeStatusBar() {
        return Resources.getSystem().getIdentifier("status_bar_height_large", "dimen", "android") != 0;
    }

    private static String systemProperty(String key) {
        try {
            String value = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, key);
            return value == null || value.isEmpty() ? null : value.toLowerCase();
        } catch (Exception e) {
            return null;
        }
    }
}
