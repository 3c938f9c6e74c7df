/*
 * Binds ImagePicker items into a grid cell that holds a content image and a delete icon. An item
 * with a null or blank local URL shows the add drawable. Otherwise Glide loads the URL as a Uri.
 * The delete icon is shown only when the item's added flag is set. Each icon gets an
 * ImagePickerClickListener built from this adapter, the item and a code: 0 for the content image
 * and 1 for the delete icon.
 */
package app.course.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.ui.fragment.FeedbackFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ca.cleaneating.R;
import com.ca.cleaneating.bean.ImagePicker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImagePickerAdapter extends BaseQuickAdapter {
    /**
     * Public and final, so the ImagePickerClickListener instances built with this adapter can
     * reach it.
     */
    public final FeedbackFragment.ImagePickerRemover clickListener;

    public ImagePickerAdapter(int layoutResId,
                              List<ImagePicker> date,
                              FeedbackFragment.ImagePickerRemover clickListener) {
        super(layoutResId, date);
        // Only the listener is checked here. A null listener makes the Intrinsics call throw with
        // the name click, so throw null is never reached.
        if (clickListener == null) {
            Intrinsics.checkNotNullParameter(clickListener, "click");
            throw null;
        }
        this.clickListener = clickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast runs before the null check. A null item casts without error and is rejected
        // below, but an item of another type fails here with ClassCastException.
        ImagePicker imagePicker = (ImagePicker)item;
        if (helper == null) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            throw null;
        }

        if (imagePicker == null) {
            Intrinsics.checkNotNullParameter(imagePicker, "item");
            throw null;
        }

        ImageView ivContent = (ImageView)helper.getView(R.id.iv_content);

        // Null and whitespace-only URLs both count as empty, so "  " shows the add icon instead of
        // being parsed as a Uri.
        boolean isEmpty = (imagePicker.getLocalUrl() == null) || StringsKt.isBlank(imagePicker.getLocalUrl());
        RequestBuilder request;
        if (isEmpty) {
            RequestManager requestManager = Glide.with(mContext);
            // Boxed to Integer so that Glide's load takes it as a drawable resource id.
            Integer icon_feekback_add = R.drawable.icon_feekback_add;
            request = requestManager.load(icon_feekback_add);
        } else {
            RequestManager requestManager = Glide.with(mContext);
            Uri uri = Uri.parse(imagePicker.getLocalUrl());
            request = requestManager.load(uri);
        }
        // The load runs on every bind, which replaces whatever a recycled cell showed last.
        request.into(ivContent);

        // The listeners are rebuilt on every bind, so a recycled cell reports the item it holds
        // now rather than the one it held before.
        ivContent.setOnClickListener(new ImagePickerClickListener(0, this, imagePicker));

        ImageView ivDelete = (ImageView)helper.getView(R.id.iv_delete);
        Intrinsics.checkExpressionValueIsNotNull(ivDelete,"ivDelete");
        // GONE, not INVISIBLE, takes the icon out of layout for items whose added flag is false.
        ivDelete.setVisibility(imagePicker.getAdded() ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(new ImagePickerClickListener(1, this, imagePicker));
        
        
    }
}
