/*
 * Abstract binding base for an image-picker item: it keeps only the remove button (ivRemove) as
 * mImageView, and leaves the picker and remover presenter fields for the subclass to set and read
 * on click.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.bean.ImagePicker;

import app.ui.fragment.FeedbackFragment;

public abstract class ImagePickerBinding extends ViewDataBinding {

    public ImagePicker mImagePicker;
    public FeedbackFragment.ImagePickerRemover mPresenter;
    public final ImageView mImageView;

    public ImagePickerBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivContent, ImageView ivRemove) {
        super(bindingComponent, root, localFieldCount);
        this.mImageView = ivRemove;
    }

}
