package app.resource;

import com.ca.cleaneating.R;

/** Layouts of the base widgets. */
public final class LayoutRes {
    public static final int base_dialog_loading = R.layout.base_dialog_loading;
}
