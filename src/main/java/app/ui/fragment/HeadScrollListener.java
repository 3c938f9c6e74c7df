/*
 * Restyles the course detail header as a NestedScrollView scrolls, using only the new vertical
 * offset. Two independent threshold checks run on every callback. The first switches the header
 * bar between a white background with black icons and a shown title, and a fully transparent ARGB
 * background with light icons and a hidden title. The second shows or hides the top tab bar. Every
 * view is set again on each call, so no scroll state is kept between callbacks.
 */
package app.ui.fragment;

import android.graphics.Color;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.ca.cleaneating.R;

import app.res.ViewIds;
import app.js.CoroutineUtils;

public final class HeadScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final CourseDetailFragment2 fragment;

    public HeadScrollListener(CourseDetailFragment2 owner) {
        fragment = owner;
    }

    // The header turns opaque after 65dp of scrolling; the top tab bar appears after 128dp.
    @Override
    public final void onScrollChange(NestedScrollView v, int scrollX, int scrollY1, int oldScrollX, int oldScrollY) {
        // scrollX and both old positions are ignored. The comparisons use strict greater-than, so
        // an offset exactly at a threshold counts as below it.
        int scrollY = scrollY1;
        // Both thresholds are worked out again through dpToPx with the host activity on every
        // scroll event.
        if (scrollY > CoroutineUtils.dpToPx(fragment.getHostActivity(), 65.0F)) {
            ((ConstraintLayout)fragment.findCachedView(ViewIds.cn_headBar)).setBackgroundColor(Color.parseColor("#ffffff"));
            ((ImageView)fragment.findCachedView(ViewIds.iv_back)).setImageResource(R.drawable.ripple_icon_back_right_black);
            ((ImageView)fragment.findCachedView(ViewIds.iv_share)).setImageResource(R.drawable.ripple_icon_share_black);
            ((ImageView)fragment.findCachedView(ViewIds.iv_customerService)).setImageResource(R.drawable.ripple_icon_listener_class_black);
            ((ImageView)fragment.findCachedView(ViewIds.iv_myCourseClass)).setImageResource(R.drawable.ripple_icon_my_course_class_black);
            ((ImageView)fragment.findCachedView(ViewIds.iv_courseCalendar)).setImageResource(R.drawable.ripple_icon_course_calendar_black);
            TextView tv_title = (TextView)fragment.findCachedView(ViewIds.tv_title);
            Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
            tv_title.setVisibility(View.VISIBLE);
        } else {
            ((ConstraintLayout)fragment.findCachedView(ViewIds.cn_headBar)).setBackgroundColor(Color.parseColor("#00000000"));
            ((ImageView)fragment.findCachedView(ViewIds.iv_back)).setImageResource(R.drawable.ripple_icon_back_right_white);
            ((ImageView)fragment.findCachedView(ViewIds.iv_share)).setImageResource(R.drawable.ripple_icon_share);
            ((ImageView)fragment.findCachedView(ViewIds.iv_customerService)).setImageResource(R.drawable.ripple_icon_listener_class_white);
            ((ImageView)fragment.findCachedView(ViewIds.iv_myCourseClass)).setImageResource(R.drawable.ripple_icon_my_course_class);
            ((ImageView)fragment.findCachedView(ViewIds.iv_courseCalendar)).setImageResource(R.drawable.ripple_icon_course_calendar);
            TextView tv_title = (TextView)fragment.findCachedView(ViewIds.tv_title);
            Intrinsics.checkExpressionValueIsNotNull(tv_title, "tv_title");
            tv_title.setVisibility(View.GONE);
        }
        // This check is independent of the first, so between the two thresholds the header is
        // opaque while the tab bar stays hidden.
        if (scrollY > CoroutineUtils.dpToPx(fragment.getHostActivity(), 128.0F)) {
            ConstraintLayout cn_taberTop = (ConstraintLayout)fragment.findCachedView(ViewIds.cn_taberTop);
            Intrinsics.checkExpressionValueIsNotNull(cn_taberTop, "cn_taberTop");
            cn_taberTop.setVisibility(View.VISIBLE);
        } else {
            ConstraintLayout cn_taberTop = (ConstraintLayout)fragment.findCachedView(ViewIds.cn_taberTop);
            Intrinsics.checkExpressionValueIsNotNull(cn_taberTop, "cn_taberTop");
            cn_taberTop.setVisibility(View.GONE);

        }
    }
}
