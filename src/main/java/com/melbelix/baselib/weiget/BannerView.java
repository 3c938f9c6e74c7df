/*
 * Builds the same ViewPager2 image banner as BannerHomeView: a FrameLayout inflated from the
 * banner layout, with a dot row beside a pager of image URLs. setData creates a new adapter and
 * lays out one dot per URL, the first one black. It also replaces any earlier page callback with
 * one that moves the black dot to the selected position modulo the list size. For a non-empty list
 * the adapter claims Integer.MAX_VALUE items and binds each one by the same modulo, so the user
 * can keep swiping forward. Bitmaps are fetched through the shared Glide loader.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.resource.DrawableIds;
import app.resource.LayoutRes;
import app.resource.ResourceIds;
import app.image.glide.GlideUtils;
import app.image.glide.GlideImageLoader;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class BannerView extends FrameLayout {
    public ViewPager2 viewPager;
    public LinearLayout pointsLayout;
    public OnBannerClickListener listener;
    public BannerView(Context context) {
        super(context);
        // A null context throws Kotlin's null-parameter exception; FrameLayout's constructor has
        // already run by then.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        }

        // Inflating into this view with attachToRoot true returns this view, so the id lookups
        // below find the inflated pager and dot row.
        View view = LayoutInflater.from(getContext()).inflate(LayoutRes.layout_banner_view, this, true);

        View viewById = view.findViewById(ResourceIds.banner_viewPager);
        // A missing id throws here, which guarantees both fields are set after construction.
        Intrinsics.checkExpressionValueIsNotNull(viewById, "view.findViewById(R.id.banner_viewPager)");
        this.viewPager = (ViewPager2) viewById;
        View viewById2 = view.findViewById(ResourceIds.ll_points);
        Intrinsics.checkExpressionValueIsNotNull(viewById2, "view.findViewById(R.id.ll_points)");
        this.pointsLayout = (LinearLayout) viewById2;
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    /**
     * Swapping the pager does not move the adapter or callback that setData attached; those follow
     * only on the next setData.
     */
    public final void setViewPager(ViewPager2 viewPager2) {
        if (viewPager2 != null) {
            this.viewPager = viewPager2;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }

    /**
     * An unset listener makes this throw UninitializedPropertyAccessException instead of returning
     * null.
     */
    public final OnBannerClickListener getListener() {
        OnBannerClickListener onBannerClickListener = this.listener;
        if (onBannerClickListener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
            throw null;
        }
        return onBannerClickListener;
    }

    public final void setListener(OnBannerClickListener onBannerClickListener) {
        if (onBannerClickListener != null) {
            this.listener = onBannerClickListener;
        } else {
            Intrinsics.checkNotNullParameter(null, "<set-?>");
            throw null;
        }
    }
    /**
     * Stores the listener exactly like setListener, but reports a null argument under a different
     * name.
     */
    public final void setBannerClickListener(OnBannerClickListener onBannerClickListener) {
        if (onBannerClickListener != null) {
            this.listener = onBannerClickListener;
        } else {
            Intrinsics.checkNotNullParameter(null, "listener");
            throw null;
        }
    }

    /**
     * The unreduced pager position of the previously selected page. The modulo is applied when the
     * dot is fetched, and the initial 0 matches the first dot starting black.
     */
    public int currentPosition;

    /**
     * Remembered so that setData can remove it before adding the next one; otherwise old
     * callbacks, holding old lists, would also fire.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;


    public final void setData(List<String> list) {
        if (list == null) {
            Intrinsics.checkNotNullParameter(null, "list");
            throw null;
        }

        // Items are assigned after setAdapter, so the notifyDataSetChanged call is needed for the
        // pager to show them.
        BannerAdapter adapter = new BannerAdapter();
        this.viewPager.setAdapter(adapter);
        adapter.items = list;
        adapter.notifyDataSetChanged();
        // All dots are discarded first; with an empty list, none are added back.
        this.pointsLayout.removeAllViews();
        if (!list.isEmpty()) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setBackgroundResource(i == 0 ? DrawableIds.shape_banner_black_point : DrawableIds.shape_banner_white_point);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The 12 here is in pixels, not dp.
                layoutParams.setMarginEnd(12);
                imageView.setLayoutParams(layoutParams);
                this.pointsLayout.addView(imageView);
            }
        }
        if (this.pageChangeCallback != null) {
            this.viewPager.unregisterOnPageChangeCallback(this.pageChangeCallback);
        }
        this.pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int i) {
                // Uses the list captured by this setData call. With 4 URLs, going from position 6
                // to 9 turns dot 2 white and dot 1 black.
                int size = i % list.size();
                int previousIndex = currentPosition % list.size();
                pointsLayout.getChildAt(previousIndex).setBackgroundResource(DrawableIds.shape_banner_white_point);
                pointsLayout.getChildAt(size).setBackgroundResource(DrawableIds.shape_banner_black_point);
                currentPosition = i;
            }
        };
        this.viewPager.registerOnPageChangeCallback(this.pageChangeCallback);
    }

    public interface OnBannerClickListener {
    }

    public final class BannerAdapter extends RecyclerView.Adapter {

        /**
         * Empty by default, giving 0 pages until setData supplies URLs.
         */
        public List<String> items = EmptyList.INSTANCE;


        @Override
        public int getItemCount() {
            // Any non-empty list, whatever its length, looks like Integer.MAX_VALUE pages to the
            // pager.
            return this.items.isEmpty() ? 0 : Integer.MAX_VALUE;
        }
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            BannerViewHolder bannerViewHolder = (BannerViewHolder) viewHolder;
            if (bannerViewHolder == null) {
                Intrinsics.checkNotNullParameter(null, "holder");
                throw null;
            } else {
                // Wraps the position onto the list: with 4 URLs, position 9 shows items[1]. A null
                // URL throws.
                String imageUrl = this.items.get(i % this.items.size());
                if (imageUrl == null) {
                    Intrinsics.checkNotNullParameter(null, "entity");
                    throw null;
                } else {
                    // The placeholder drawable is shown during the load. The loader must be a
                    // GlideImageLoader, or the cast throws.
                    GlideUtils.Options options = GlideUtils.Options.withPlaceholder(DrawableIds.ic_launcher_foreground);
                    ((GlideImageLoader) GlideUtils.getLoader()).load(bannerViewHolder.image.getContext(), imageUrl, options, bannerViewHolder.image);
                }
            }
        }



        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            if (viewGroup == null) {
                Intrinsics.checkNotNullParameter(null, "parent");
                throw null;
            } else {
                // RecyclerView attaches the item view itself, hence attachToRoot false.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes.layout_banner_item, viewGroup, false);
                Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare…nner_item, parent, false)");
                return new BannerViewHolder(inflate);
            }
        }

        public final class BannerViewHolder extends RecyclerView.ViewHolder {
            public ImageView image;
            public BannerViewHolder(View view) {
                super(view);
                if (view == null) {
                    Intrinsics.checkNotNullParameter(null, "itemView");
                    throw null;
                }
                // Resolved once when the holder is created, then reused across binds.
                View findViewById = view.findViewById(ResourceIds.image);
                Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.image)");
                this.image = (ImageView) findViewById;
            }
        }

    }
}
