/*
 * Handles clicks on one picture slot. which 1 removes the slot's picture. Any other value is an
 * image click, which opens the gallery only when the slot holds no picture yet.
 */
package app.course.adapter;

import android.view.View;

import com.ca.cleaneating.bean.ImagePicker;

/** A picture slot's clicks: 0 the image (an empty slot opens the gallery), 1 its delete icon. */
public final class ImagePickerClickListener implements View.OnClickListener {
    public final int which;
    public final ImagePickerAdapter adapter;
    public final ImagePicker picker;

    public ImagePickerClickListener(int which, ImagePickerAdapter adapter, ImagePicker picker) {
        this.which = which;
        this.adapter = adapter;
        this.picker = picker;
    }

    @Override
    public final void onClick(View view) {
        if (which == 1) {
            // Deletion is left to the adapter's clickListener, which owns the picture list.
            adapter.clickListener.removePicker(picker);
        } else if (!picker.getAdded()) {
            adapter.clickListener.getFragment().openImagePicker();
        }
    }
}
