package app.resource;

import com.ca.cleaneating.R;

/** Styles of the base widgets. */
public final class StyleRes {
    public static final int Dialog = R.style.Dialog;
}
