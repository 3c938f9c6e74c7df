/*
 * Image pager screen. newInstance puts the image URL list and a start position into arguments.
 * onViewReady builds a PictureAdapter over that list, sets it on the vp_guide ViewPager2 and moves
 * to the start position. Each page is an item_picture view whose ImageView GlideUtils fills using
 * the application context. Views are found through an id cache that initData and onDestroyView
 * clear.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.res.ViewIds;
import app.image.glide.GlideUtils;
import app.ui.base.BaseFragment;

import app.resource.AppApplication;
import com.ca.cleaneating.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class PictureFragment extends BaseFragment {
    public PictureAdapter viewPagerAdapter;
    public int position;
    public HashMap viewCache;

    /**
     * A null list fails at once with Kotlin's parameter check. The position is stored as given,
     * without a range check.
     */
    public static final PictureFragment newInstance(ArrayList<String> imageList, int position) {
        if (imageList == null) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(imageList, "imageList");
            throw null;
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageList", imageList);
        bundle.putInt("position", position);
        PictureFragment fragment = new PictureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onViewReady(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing position defaults to 0, the first image.
            position = arguments.getInt("position", 0);
            ArrayList<String> imageList = arguments.getStringArrayList("imageList");
            if (imageList != null) {
                // The adapter gets the list before it is attached to the pager, so this
                // notifyDataSetChanged reaches no pager yet.
                PictureAdapter adapter = new PictureAdapter();
                this.viewPagerAdapter = adapter;
                adapter.images = imageList;
                adapter.notifyDataSetChanged();
                ViewPager2 pager = (ViewPager2) findCachedView(ViewIds.vp_guide);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(pager, "vp_guide");
                PictureAdapter currentAdapter = this.viewPagerAdapter;
                if (currentAdapter == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
                    throw null;
                }
                // ViewPager2's setCurrentItem clamps the index to the adapter's range: position 5
                // with 3 images lands on index 2, and an empty list leaves the pager unmoved.
                pager.setAdapter(currentAdapter);
                ((ViewPager2) findCachedView(ViewIds.vp_guide)).setCurrentItem(position, true);
            }
        }
        // Registered even when the arguments or the list are missing. Each onViewReady call adds
        // another instance.
        ViewPager2 pager = (ViewPager2) findCachedView(ViewIds.vp_guide);
        PageChangeListener listener = new PageChangeListener();
        pager.registerOnPageChangeCallback(listener);
    }

    /**
     * Same memoizing id lookup as in the other fragments: returns null before the view exists, and
     * null lookups are retried.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void initData() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_picture;
    }

    /**
     * Starts with an empty list, so getItemCount is 0 until images is replaced. Whoever replaces
     * the list must call notifyDataSetChanged, as onViewReady does.
     */
    public final class PictureAdapter extends RecyclerView.Adapter {
        public List<String> images = kotlin.collections.CollectionsKt.emptyList();

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            PictureViewHolder holder = (PictureViewHolder) viewHolder;
            if (holder == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(holder, "holder");
                throw null;
            }
            // A null entry in the list throws through Kotlin's parameter check instead of loading
            // nothing.
            String entity = images.get(position);
            if (entity == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(entity, "entity");
                throw null;
            }
            // Loads with AppApplication.appContext rather than this fragment's context.
            GlideUtils.loadWithoutOptions(AppApplication.appContext, entity, holder.imageView);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (parent == null) {
                kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(parent, "parent");
                throw null;
            }
            // attachToRoot is false because RecyclerView attaches item views itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_picture, parent, false);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare\u2026m_picture, parent, false)");
            return new PictureViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return images.size();
        }

        public final class PictureViewHolder extends RecyclerView.ViewHolder {
            public ImageView imageView;

            /**
             * The ImageView is found once per holder and reused each time the holder is rebound.
             */
            public PictureViewHolder(View itemView) {
                super(itemView);
                View found = itemView.findViewById(R.id.iv);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(found, "itemView.findViewById(R.id.iv)");
                imageView = (ImageView) found;
            }
        }
    }
}
