package app.course.adapter;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.ui.fragment.FeedbackFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.bean.ImagePicker;

import java.util.List;

public final class ImagePickerAdapter extends d.g.a.c.a.b {
    public final FeedbackFragment.ImagePickerRemover clickListener;

    public ImagePickerAdapter(int layoutResId,
                              List<ImagePicker> date,
                              FeedbackFragment.ImagePickerRemover clickListener) {
        super(layoutResId, date);
        if (clickListener == null) {
            r.p.c.i.a("click");
            throw null;
        }
        this.clickListener = clickListener;
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        ImagePicker imagePicker = (ImagePicker)item;
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }

        if (imagePicker == null) {
            r.p.c.i.a("item");
            throw null;
        }

        ImageView ivContent = (ImageView)helper.d(R.id.iv_content);

        boolean isEmpty = (imagePicker.getLocalUrl() == null) || r.v.g.b(imagePicker.getLocalUrl());
        d.f.a.i request;
        if (isEmpty) {
            d.f.a.j requestManager = d.f.a.b.c(p_3);
            Integer icon_feekback_add = R.drawable.icon_feekback_add;
            d.f.a.i resourceRequest = requestManager.e();
            resourceRequest.N = icon_feekback_add;
            resourceRequest.R = true;
            d.f.a.n.f signature = d.f.a.s.a.a(resourceRequest.I);
            request = resourceRequest.a((d.f.a.r.e) new d.f.a.r.e().a(signature));
        } else {
            d.f.a.j requestManager = d.f.a.b.c(p_3);
            Uri uri = Uri.parse(imagePicker.getLocalUrl());
            request = requestManager.e();
            request.N = uri;
            request.R = true;
        }
        request.a(ivContent);

        ivContent.setOnClickListener(new ImagePickerClickListener(0, this, imagePicker));

        ImageView ivDelete = (ImageView)helper.d(R.id.iv_delete);
        r.p.c.i.a((Object) ivDelete,"ivDelete");
        ivDelete.setVisibility(imagePicker.getAdded() ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(new ImagePickerClickListener(1, this, imagePicker));
        
        
    }
}
