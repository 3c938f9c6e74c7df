/*
 * Forwards a click on a guide pager item to the activity's image click listener, which it reaches
 * through the view holder's owning adapter; the clicked view itself is not used.
 */
package app.coroutines;

import android.view.View;

import com.ca.cleaneating.activity.LauncherGuideActivity;

public final class GuideClickListener implements View.OnClickListener {
    public final LauncherGuideActivity.GuidePagerAdapter.GuideViewHolder outer;

    @Override
    public final void onClick(View it) {
        LauncherGuideActivity.ImageItemClickListener listener = this.outer.owner.activity.imageItemClick;
        listener.onImageClick();
    }

    public GuideClickListener(LauncherGuideActivity.GuidePagerAdapter.GuideViewHolder holder) {
        this.outer = holder;
    }
}
