/*
 * Adjusts a Window's status bar in three ways: visibility flags for light or dark icons, a cutout
 * layout mode, and vendor-specific dark-icon flags set through reflection. setLightStatusBar
 * rebuilds the visibility from a base flag plus those layout and hiding flags already set, and on
 * ROM version v9 it also takes the MIUI path. The Meizu path calls setLightStatusBar first and
 * then sets its own flag. The reflection helpers return false instead of throwing when the vendor
 * fields or methods are absent.
 */
package app.window.statusbar;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {

    /**************Flag部分**************/
    public static float defaultAlpha = -1f;
    public static int cachedFlags = -1;
    public static int cachedExtraFlags = 0;
    /** Status bar height in px, -1 until CommonTopBarView measures it; density overrides the display's when set. */
    public static int statusBarHeight = -1;
    public static float density = -1f;

    @TargetApi(Build.VERSION_CODES.M)
    public static boolean setLightStatusBar(Window window, boolean isLight) {
        // Starts from LIGHT_STATUS_BAR or LAYOUT_STABLE and keeps each nested flag only if the
        // decor view already has it; every other current flag is dropped. For example, isLight
        // false with FULLSCREEN already set yields LAYOUT_STABLE | FULLSCREEN.
        int flags = addFlagIfSet(
                window,
                addFlagIfSet(
                        window,
                        addFlagIfSet(
                                window,
                                addFlagIfSet(
                                        window,
                                        addFlagIfSet(
                                                window,
                                                addFlagIfSet(
                                                        window,
                                                        isLight ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : View.SYSTEM_UI_FLAG_LAYOUT_STABLE,
                                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                                ),
                                                View.SYSTEM_UI_FLAG_FULLSCREEN
                                        ),
                                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                                ),
                                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        ),
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                ),
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        );

        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(flags);

        if("v9".equals(ScreenUtils.romVersion)) {
            setMiuiDarkIcon(window, isLight);
        }

        // Returns true whatever the vendor call reports.
        return true;
    }

    /**
     * Adds flag to flags only when every bit of flag is set in the decor view's current system UI
     * visibility.
     */
    public static int addFlagIfSet(Window window, int flags, int flag) {
        int systemUiVisibility = window.getDecorView().getSystemUiVisibility();
        return (systemUiVisibility & flag) == flag ? flags | flag : flags;
    }

    @TargetApi(Build.VERSION_CODES.P)
    public static void setCutoutMode(Window window, View view) {
        // Root insets are null before the view is attached, so this exits early then, and also on
        // devices without a cutout. WindowAttachListener calls it after attachment.
        if(null == view.getRootWindowInsets() || null == view.getRootWindowInsets().getDisplayCutout()) return;
        WindowManager.LayoutParams params = window.getAttributes();
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }

    public static boolean setMeizuDarkIcon(Window window, boolean dark) {
        if (window != null) {
            setLightStatusBar(window, dark);
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                // The bit comes from a static field, hence the null receiver. The flag word lives
                // on the window's own LayoutParams and must be written back with setAttributes.
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

    public static boolean setMiuiDarkIcon(Window window, boolean dark) {

        if (window != null) {
            Class clazz = window.getClass();
            try {
                int darkModeFlag;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                // setExtraFlags(value, mask) updates only the masked bits: dark sets the flag, and
                // otherwise 0 under the same mask clears it.
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                if (dark) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
                return true;
            } catch (Exception e) {
            }
        }
        return false;
    }

}
