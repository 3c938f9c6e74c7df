/*
 * Re-exports styleable attribute arrays and their index constants from the app's R class for
 * CommonTopBarView and MineItemView.
 */
package app.resource;

import com.ca.cleaneating.R;

/** Attributes of the base widgets. */
public final class StyleableRes {
    /**
     * The attribute array of this styleable. Each CommonTopBarView_ constant below is an index
     * into it, as read from a TypedArray.
     */
    public static final int[] CommonTopBarView = R.styleable.CommonTopBarView;
    public static final int CommonTopBarView_backVisible = R.styleable.CommonTopBarView_backVisible;
    public static final int CommonTopBarView_topBarTitle = R.styleable.CommonTopBarView_topBarTitle;
    public static final int CommonTopBarView_needStatusBarHeight = R.styleable.CommonTopBarView_needStatusBarHeight;
    public static final int CommonTopBarView_rightMenuViewId = R.styleable.CommonTopBarView_rightMenuViewId;

    /**
     * MineItemView's index constants refer to positions in this array, not in CommonTopBarView's.
     */
    public static final int[] MineItemView = R.styleable.MineItemView;
    public static final int MineItemView_itemText = R.styleable.MineItemView_itemText;
    public static final int MineItemView_itemIcon = R.styleable.MineItemView_itemIcon;
    public static final int MineItemView_isHideIcon = R.styleable.MineItemView_isHideIcon;
    public static final int MineItemView_isShowLine = R.styleable.MineItemView_isShowLine;
    public static final int MineItemView_isHideRightIcon = R.styleable.MineItemView_isHideRightIcon;
}
