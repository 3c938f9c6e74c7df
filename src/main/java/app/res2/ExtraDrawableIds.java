/*
 * Holds a few more drawable identifiers in a separate range starting at 2131623936; ic_launcher is
 * a blank final assigned in the static block.
 */
package app.res2;

public final class ExtraDrawableIds {
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2131623936;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2131623937;
    public static final int alivc_common_icon_circle_progress = 2131623938;
    public static final int ic_launcher;
    public static final int icon_delete_tips = 2131623942;

    static {
        ic_launcher = 2131623939;
    }
}
