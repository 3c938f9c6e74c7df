/*
 * A settings row that inflates its layout and styles it from the MineItemView attributes: title
 * text, left icon, right arrow and divider line. Its params are fixed at 65dp high and full width.
 * Every attribute is read once in the constructor, and nothing is updated after that.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.resource.LayoutRes;
import app.resource.ResourceIds;
import app.resource.StyleableRes;

public final class SettingItemView extends ConstraintLayout {
    public SettingItemView(Context context){
        this(context, null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources system = Resources.getSystem();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the system display metrics convert 65dp to
        // pixels; at density 2.75 this is 178.75, which the cast truncates to 178 px.
        int height = (int) TypedValue.applyDimension(1, 65, system.getDisplayMetrics());
        // -1 is MATCH_PARENT, so the row spans the parent's width.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, height);
        this.setLayoutParams(layoutParams);
        LayoutInflater.from(context).inflate(LayoutRes.setting_item_view, this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableRes.MineItemView);
        String itemText = a.getString(StyleableRes.MineItemView_itemText);
        // -1 stands for no icon attribute.
        int itemIconId = a.getResourceId(StyleableRes.MineItemView_itemIcon, -1);
        boolean isHideIcon = a.getBoolean(StyleableRes.MineItemView_isHideIcon, false);
        boolean isShowLine = a.getBoolean(StyleableRes.MineItemView_isShowLine, true);
        boolean isHideRightIcon = a.getBoolean(StyleableRes.MineItemView_isHideRightIcon, false);
        View findViewById = this.findViewById(ResourceIds.MineItem_tvTitle);
        ((TextView) findViewById).setText(itemText);
        ImageView ivItemIcon = this.findViewById(ResourceIds.MineItem_ivIcon);
        ImageView ivGo = this.findViewById(ResourceIds.MineItem_ivGo);
        if (isHideIcon) {
            ivItemIcon.setVisibility(View.GONE);
        } else {
            ivItemIcon.setVisibility(View.VISIBLE);
            ivItemIcon.setImageResource(itemIconId);
        }

        if(isHideRightIcon) {
            ivGo.setVisibility(View.GONE);
        } else {
            ivGo.setVisibility(View.VISIBLE);
        }

        // The divider keeps its layout visibility by default and is hidden only when isShowLine is
        // false.
        if(!isShowLine) {
            View findViewById1 = this.findViewById(ResourceIds.MineItem_viewLine);
            View viewLine = findViewById1;
            viewLine.setVisibility(View.GONE);
        }

        View findViewById2 = this.findViewById(ResourceIds.MineItem_tvRedPoint);
        TextView reddot = (TextView) findViewById2;
        // The TypedArray is recycled last, after every attribute has already been read into
        // locals.
        a.recycle();
    }
}
