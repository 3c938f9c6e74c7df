/*
 * Builds a title bar from an inflated layout and configures it once from XML attributes: whether
 * the back icon shows, the title text, an optional status-bar spacer and an optional right-side
 * menu layout. The spacer height comes from a status bar height cached in StatusBarUtils. The
 * first instance that needs it resolves it by reflection on the platform's internal dimen
 * resources, with a tablet rule and a 25dp fallback. Clicks go to BackClickListener and
 * RightMenuClickListener, which receive this view. The two Function0 handler fields are filled
 * through their setters, and the remaining setters look up the inflated children each time and
 * restyle them.
 */
package com.melbelix.baselib.weiget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutRes;
import app.resource.ResourceIds;
import app.resource.StyleableRes;
import app.window.statusbar.ScreenUtils;
import app.window.statusbar.StatusBarUtils;
import app.base.common.widget.BackClickListener;
import app.base.common.widget.RightMenuClickListener;

import java.lang.reflect.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommonTopBarView extends ConstraintLayout {
    public final String topBarTitle;
    public final boolean needStatusBarHeight;
    public final boolean backVisible;
    public Integer rightMenuViewId;
    public Function0<Unit> backClickHandler;
    public Function0<Unit> rightMenuClickHandler;

    public CommonTopBarView(Context context) {
        this(context, null);
    }

    public CommonTopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with attachToRoot true has to come before every findViewById below, because
        // the children only exist once they are merged into this layout.
        LayoutInflater.from(context).inflate(LayoutRes.base_common_top_bar_layout, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.CommonTopBarView);
        this.backVisible = a.getBoolean(StyleableRes.CommonTopBarView_backVisible, true);
        this.topBarTitle = a.getString(StyleableRes.CommonTopBarView_topBarTitle);
        this.needStatusBarHeight = a.getBoolean(StyleableRes.CommonTopBarView_needStatusBarHeight, false);
        // -1 means no right menu was given, and it is the value the check before the menu
        // inflation tests for.
        this.rightMenuViewId = a.getResourceId(StyleableRes.CommonTopBarView_rightMenuViewId, -1);
        a.recycle();
        ImageView ivBack2 = (ImageView) findViewById(ResourceIds.CommonTopBar_ivBack2);
        TextView tvTitle = (TextView) findViewById(ResourceIds.CommonTopBar_tvTitle);
        ivBack2.setVisibility(this.backVisible ? View.VISIBLE : View.GONE);
        boolean titleEmpty = TextUtils.isEmpty(this.topBarTitle);
        // With no title attribute, the layout's own text stays, so a missing attribute and an
        // empty string behave the same.
        if (!titleEmpty) {
            tvTitle.setText(this.topBarTitle);
        }

        View view = findViewById(ResourceIds.CommonTopBar_statusHeight);
        if (this.needStatusBarHeight) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            Context viewContext = getContext();
            // The status bar height is resolved once and cached in StatusBarUtils
            if (StatusBarUtils.statusBarHeight == -1) {
                Object dimenInstance = null;
                Field heightField = null;
                try {
                    // Any failure while reading the internal R class is printed and leaves
                    // heightField or dimenInstance null, which skips the size lookup below.
                    Class<?> dimenClass = Class.forName("com.android.internal.R$dimen");
                    dimenInstance = dimenClass.newInstance();
                    // On devices flagged with a large status bar, the large variant is tried
                    // first, and the standard field is used when that one is missing.
                    if (ScreenUtils.hasLargeStatusBar()) {
                        try {
                            heightField = dimenClass.getField("status_bar_height_large");
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }
                    if (heightField == null) {
                        heightField = dimenClass.getField("status_bar_height");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                if (heightField != null && dimenInstance != null) {
                    try {
                        // The field holds a resource id, which is converted to a pixel size for
                        // the current density.
                        int dimenId = Integer.parseInt(heightField.get(dimenInstance).toString());
                        StatusBarUtils.statusBarHeight = viewContext.getResources().getDimensionPixelSize(dimenId);
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
                boolean tablet;
                if (ScreenUtils.tabletChecked) {
                    tablet = ScreenUtils.isTablet;
                } else {
                    // The mask selects the screen size bits of the configuration, and values of 3
                    // or more are large or xlarge screens; the result is cached in ScreenUtils so
                    // later instances skip the check.
                    tablet = (viewContext.getResources().getConfiguration().screenLayout & 0xf) >= 3;
                    ScreenUtils.isTablet = tablet;
                    ScreenUtils.tabletChecked = true;
                }
                // On tablets, a resolved height above 25dp is replaced by 0 so the spacer
                // collapses; at density 3.0 the limit is (int) 75.5 = 75 px, so a 96 px height
                // becomes 0.
                if (tablet && StatusBarUtils.statusBarHeight
                        > (int) (viewContext.getResources().getDisplayMetrics().density * 25.0F + 0.5F)) {
                    StatusBarUtils.statusBarHeight = 0;
                } else if (StatusBarUtils.statusBarHeight <= 0) {
                    // fall back to 25dp
                    float density = StatusBarUtils.density;
                    // A result of 0 or less, including the unresolved -1, falls back to 25dp and
                    // prefers the density cached in StatusBarUtils when it is set; at density 2.0
                    // this gives (int) 50.5 = 50 px.
                    StatusBarUtils.statusBarHeight = (int) ((density == -1.0F
                            ? viewContext.getResources().getDisplayMetrics().density : density) * 25.0F + 0.5F);
                }
            }
            // Once the cached value is no longer -1, later instances reuse it without resolving
            // again, and that includes a 0 set by the tablet branch.
            layoutParams.height = StatusBarUtils.statusBarHeight;
            view.setLayoutParams(layoutParams);
            view.setVisibility(View.VISIBLE);
        } else {
            // Without the attribute the spacer is hidden, so the bar content starts at the top of
            // this view.
            view.setVisibility(View.GONE);
        }

        ivBack2.setOnClickListener(new BackClickListener(this));
        LinearLayout flRightMenu = (LinearLayout) findViewById(ResourceIds.CommonTopBar_flRightMenu);

        // 在这里使用可空的 rightMenuViewId
        if (rightMenuViewId != null && rightMenuViewId != -1) {
            // Only when a menu layout was given is the container shown and made clickable, and the
            // listener is set on the container as a whole rather than on each inflated child.
            LayoutInflater.from(getContext()).inflate(rightMenuViewId, flRightMenu, true);
            flRightMenu.setVisibility(View.VISIBLE);
            flRightMenu.setOnClickListener(new RightMenuClickListener(this, flRightMenu));
        }
    }

    public final void setBackClickHandler(Function0<Unit> handler) {
        this.backClickHandler = handler;
    }

    public final void setRightMenuClickHandler(Function0<Unit> handler) {
        this.rightMenuClickHandler = handler;
    }

    public final void setTitle(String title) {
        TextView tvTitle = (TextView) findViewById(ResourceIds.CommonTopBar_tvTitle);
        tvTitle.setText(title);
    }

    /**
     * Resolves the string resource and goes through the String overload, so both overloads set the
     * same TextView.
     */
    public final void setTitle(int resId) {
        String title = getResources().getString(resId);
        setTitle(title);
    }

    @SuppressLint({"ResourceAsColor"})
    public final void setTitleColor(int color) {
        TextView tvTitle = (TextView) findViewById(ResourceIds.CommonTopBar_tvTitle);
        tvTitle.setTextColor(color);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse; the color
     * goes to the cn_bar child, and this overload takes a String, so it does not replace
     * View.setBackgroundColor(int).
     */
    public final void setBackgroundColor(String bg_color) {
        ConstraintLayout rootView = (ConstraintLayout) findViewById(ResourceIds.cn_bar);
        int color = Color.parseColor(bg_color);
        rootView.setBackgroundColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in sp units.
     */
    public final void setTitleSize(float dp) {
        TextView tvTitle = (TextView) findViewById(ResourceIds.CommonTopBar_tvTitle);
        tvTitle.setTextSize(dp);
    }

    public final void setBackIcon2(int resId) {
        ImageView ivBack2 = (ImageView) findViewById(ResourceIds.CommonTopBar_ivBack2);
        ivBack2.setImageResource(resId);
    }
}
