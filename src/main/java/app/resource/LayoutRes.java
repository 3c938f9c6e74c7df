/*
 * Re-exports layout resource ids from the app's R class as constants, so code in this package can
 * name them without importing R.
 */
package app.resource;

import com.ca.cleaneating.R;

/** Layouts of the base widgets. */
public final class LayoutRes {
    public static final int base_dialog_loading = R.layout.base_dialog_loading;
    public static final int base_common_top_bar_layout = R.layout.base_common_top_bar_layout;
    public static final int setting_item_view = R.layout.setting_item_view;
    public static final int dialog_select_language = R.layout.dialog_select_language;
    public static final int layout_banner_view = R.layout.layout_banner_view;
    public static final int layout_banner_item = R.layout.layout_banner_item;
}
