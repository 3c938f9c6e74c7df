/*
 * Keeps the launcher guide's flags on the activity in step with a ViewPager2 and redraws the
 * caption and page indicator for each selected page. onPageScrollStateChanged records whether a
 * drag is in progress, and onPageSelected records whether the last page is showing. onPageScrolled
 * reads both flags to leave for the main screen when the user drags on the last page. The activity
 * owns these flags; this listener writes isDragging, isLastPage and isEndPage, and clears
 * canGoToMain.
 */
package app.coroutines;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.LauncherGuideActivity;

import java.util.List;

import app.res.ViewIds;

public final class GuidePageChangeListener extends ViewPager2.OnPageChangeCallback {

    public final LauncherGuideActivity activity;
    public final List pages;

    @Override
    public void onPageScrollStateChanged(int state) {
        // State 1 is ViewPager2.SCROLL_STATE_DRAGGING, so settling or idle both reset the flag to
        // false.
        this.activity.isDragging = state == 1;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Clearing canGoToMain before calling goToMain stops the repeated scroll callbacks of the
        // same drag from navigating again while the flag stays false.
        if (this.activity.isLastPage && this.activity.isDragging && positionOffsetPixels == 0 && this.activity.canGoToMain) {
            this.activity.canGoToMain = false;
            LauncherGuideActivity.goToMain(this.activity);
        }

    }

    @Override
    public void onPageSelected(int position) {
        // isLastPage comes from the list size, while the switch below handles only positions 0 to
        // 2; with three pages, position 2 sets both isLastPage and isEndPage.
        this.activity.isLastPage = position == this.pages.size() - 1;
        View view;
        boolean endPage;
        // Pages 0 and 1 hide the enter button and show the two-dot indicator, with green marking
        // the current page; page 2 shows the button and hides the indicator.
        switch (position) {
            case 0:
                view = this.activity.findViewCached(ViewIds.btn_toMain);
                view.setVisibility(View.GONE);
                TextView textView = (TextView) this.activity.findViewCached(ViewIds.tv_title);
                textView.setText("营养知识 即学即用");
                textView = (TextView) this.activity.findViewCached(ViewIds.tv_content);
                textView.setText("模块化 多维课程 互动课堂");
                view = this.activity.findViewCached(ViewIds.cn_next);
                view.setVisibility(View.VISIBLE);
                ((ImageView) this.activity.findViewCached(ViewIds.iv_next1)).setImageResource(R.drawable.icon_next_green);
                ((ImageView) this.activity.findViewCached(ViewIds.iv_next2)).setImageResource(R.drawable.icon_next_gray);
                endPage = false;
                break;
            case 1:
                view = this.activity.findViewCached(ViewIds.btn_toMain);
                view.setVisibility(View.GONE);
                textView = (TextView) this.activity.findViewCached(ViewIds.tv_title);
                textView.setText("多维教学 助力成长");
                textView = (TextView) this.activity.findViewCached(ViewIds.tv_content);
                textView.setText("场景式学习 轻松又实用");
                view = this.activity.findViewCached(ViewIds.cn_next);
                view.setVisibility(View.VISIBLE);
                ((ImageView) this.activity.findViewCached(ViewIds.iv_next1)).setImageResource(R.drawable.icon_next_gray);
                ((ImageView) this.activity.findViewCached(ViewIds.iv_next2)).setImageResource(R.drawable.icon_next_green);
                endPage = false;
                break;
            case 2:
                view = this.activity.findViewCached(ViewIds.btn_toMain);
                view.setVisibility(View.VISIBLE);
                textView = (TextView) this.activity.findViewCached(ViewIds.tv_title);
                textView.setText("碎片时间 也能系统学习");
                textView = (TextView) this.activity.findViewCached(ViewIds.tv_content);
                textView.setText("开营时间 随心定");
                view = this.activity.findViewCached(ViewIds.cn_next);
                view.setVisibility(View.GONE);
                endPage = true;
                break;
            default:
                // An unknown position returns before isEndPage is written, so isEndPage keeps the
                // previous page's value while isLastPage has already been updated.
                return;
        }

        this.activity.isEndPage = endPage;
    }


    public GuidePageChangeListener(LauncherGuideActivity activity, List pages) {
        this.activity = activity;
        this.pages = pages;
    }
}
