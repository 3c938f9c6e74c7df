/*
 * Shows a ViewPager2 carousel of banner images with a BannerIndicator; every constructor inflates
 * the same layout to find both views. setData gives a new adapter the item list. The adapter
 * reports Integer.MAX_VALUE pages and maps each position onto the list with a modulo, so paging
 * appears endless, while the indicator is told the real item count. Only AppIndexBannerVOListBean
 * items get an image and a click handler. Holders expose their BannerView through getBannerView.
 */
package com.ca.cleaneating.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.AppIndexBannerVOListBean;
import com.melbelix.baselib.weiget.BannerIndicator;

import app.image.glide.GlideUtils;

import app.ext.ExtensionsKt;

import java.util.List;

import kotlin.collections.EmptyList;

public final class BannerView extends FrameLayout {
    /**
     * setListener and setBannerClickListener both assign this same field.
     */
    public BannerClickListener listener;
    public ViewPager2 viewPager;
    public BannerIndicator indicator;

    public final BannerClickListener getListener() {
        return this.listener;
    }

    public final void setListener(BannerClickListener listener) {
        this.listener = listener;
    }

    public final ViewPager2 getViewPager() {
        return this.viewPager;
    }

    public final void setViewPager(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    public final void setBannerClickListener(BannerClickListener listener) {
        this.listener = listener;
    }

    public BannerView(final Context context) {
        super(context);
        // With attachToRoot true, the layout is added to this FrameLayout and inflate returns this
        // view, so both children are found beneath it.
        final View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_banner_view, this, true);
        View child = view.findViewById(R.id.banner_viewPager);
        this.viewPager = (ViewPager2)child;
        child = view.findViewById(R.id.ll_points);
        this.indicator = (BannerIndicator)child;
    }

    public BannerView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Same inflation and lookups as the one-argument constructor.
        final View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_banner_view, this, true);
        View child = view.findViewById(R.id.banner_viewPager);
        this.viewPager = (ViewPager2)child;
        child = view.findViewById(R.id.ll_points);
        this.indicator = (BannerIndicator)child;
    }

    public BannerView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final View view = LayoutInflater.from(this.getContext()).inflate(R.layout.layout_banner_view, this, true);
        View child = view.findViewById(R.id.banner_viewPager);
        this.viewPager = (ViewPager2)child;
        child = view.findViewById(R.id.ll_points);
        this.indicator = (BannerIndicator)child;
    }

    /** Shows the items' images, paged endlessly, with one indicator dot per item. */
    public final void setData(List<?> items) {
        // A fresh adapter is created on each call, so the pager starts over with the new list.
        // items must not be null, because its size is read directly.
        BannerPagerAdapter adapter = new BannerPagerAdapter();
        adapter.items = items;
        this.viewPager.setAdapter(adapter);
        // The indicator gets the real count: 3 items give 3 dots, even though the adapter reports
        // Integer.MAX_VALUE pages.
        this.indicator.setupWithPager(this.viewPager, items.size());
    }

    public interface BannerClickListener {
        void onItemClick(Object item);
    }

    public final class BannerPagerAdapter extends RecyclerView.Adapter<BannerView.BannerPagerAdapter.BannerClickHandler> {
        public List<?> items;

        public BannerPagerAdapter() {
            // Starts empty, so getItemCount is 0 until setData replaces the list; this also keeps
            // the modulo in onBindViewHolder from dividing by zero.
            this.items = (List<?>)EmptyList.INSTANCE;
        }

        // endless paging: positions wrap around the item list
        @Override
        public int getItemCount() {
            return this.items.isEmpty() ? 0 : Integer.MAX_VALUE;
        }

        @Override
        public void onBindViewHolder(BannerView.BannerPagerAdapter.BannerClickHandler holder, int position) {
            // Positions wrap onto the list: with 3 items, position 7 shows item 7 % 3 = 1.
            Object entity = this.items.get(position % this.items.size());

            if(entity instanceof AppIndexBannerVOListBean){
                // ossIdToUrl turns the image id into the image address; String.valueOf yields
                // "null" for a null id.
                GlideUtils.loadWithCorners(BannerView.this.getContext(), ExtensionsKt.ossIdToUrl(String.valueOf(((AppIndexBannerVOListBean) entity).getImageOssId())),
                        false,false,false,false,R.drawable.icon_zanwei, 12, holder.bannerImage);
                // Each bind installs a new click listener, so a recycled view reports the item it
                // now shows.
                holder.bannerImage.setOnClickListener(new app.ui.listener2.BannerClickListener(holder,entity));
            }
        }

        @Override
        public BannerView.BannerPagerAdapter.BannerClickHandler onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_item, parent, false);
            return new BannerClickHandler(view);
        }

        public final class BannerClickHandler extends RecyclerView.ViewHolder {
            public ImageView bannerImage;

            public BannerClickHandler(View itemView) {
                super(itemView);
                View child = itemView.findViewById(R.id.image);
                this.bannerImage = (ImageView)child;
            }

            /**
             * Lets code that holds only the holder reach the enclosing banner view.
             */
            public BannerView getBannerView() {
                return BannerView.this;
            }
        }
    }
}
