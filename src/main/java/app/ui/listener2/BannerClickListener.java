/*
 * Forwards a tap on a banner page to the banner view's item-click listener, along with the item
 * bound at creation. There is no null check, so that listener must be set before the banner can be
 * tapped.
 */
package app.ui.listener2;

import android.view.View;

import com.ca.cleaneating.weight.BannerView;

public final class BannerClickListener implements View.OnClickListener {
    public final BannerView.BannerPagerAdapter.BannerClickHandler bannerHolder;
    public final Object item;

    public BannerClickListener(BannerView.BannerPagerAdapter.BannerClickHandler bannerHolder, Object item) {
        this.bannerHolder = bannerHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        bannerHolder.getBannerView().getListener().onItemClick(item);
    }
}
