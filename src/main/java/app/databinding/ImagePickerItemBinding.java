/*
 * Binds one image-picker item. The remove button's visibility follows the item's added state, and
 * a tap on it hands the current item to a remover presenter. Setters set bits in mDirtyFlags (1
 * for the picker, 2 for the presenter, 4 for full invalidation) and request a rebind, and
 * executeBindings applies only the parts whose bits are set. No LiveData is observed, so
 * onFieldChange never reports a change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import com.ca.cleaneating.bean.ImagePicker;

import app.util.view.ViewUtilsKt;
import app.ui.fragment.FeedbackFragment;
import app.ui.listener.ClickListener;

public class ImagePickerItemBinding extends ImagePickerBinding implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // iv_content has no binding expression and is found by id into slot 2.
        sViewsWithIds.put(R.id.iv_content, 2);
    }

    // views
    public final ConstraintLayout rootLayout;

    public final OnClickListener mOnClickListener1;
    // runtime
    public long mDirtyFlags = -1L;

    public ImagePickerItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

	private ImagePickerItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is ivContent and slot 1 is ivRemove, which the base keeps as mImageView; there
        // are zero local fields because nothing is observed.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mImageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mOnClickListener1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * The single listener ignores which; the picker is read at tap time and is passed to
     * removePicker even when null.
     */
    @Override
    public final void onItemClick(int which, View v) {
        FeedbackFragment.ImagePickerRemover presenter;
        ImagePicker selected;

        selected = mImagePicker;
        presenter = mPresenter;
        if ((presenter != null ? 1 : 0) != 0) {
            presenter.removePicker(selected);
        }
    }

    /**
     * Bit 1 is in the visibility mask 5, so a new picker updates the remove button on the next
     * pass.
     */
    public void setPicker(ImagePicker picker) {
        mImagePicker = picker;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setPresenter(FeedbackFragment.ImagePickerRemover presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setPicker((ImagePicker) variable);
        } else if (2 == variableId) {
            setPresenter((FeedbackFragment.ImagePickerRemover) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean ivRemoveGone = false;

        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ImagePicker selected = this.mImagePicker;

        // Mask 5 = 4 + 1, meaning setPicker (bit 1) or a full invalidation; setPresenter alone
        // (bit 2) matches no mask here, since the presenter is read only on click.
        if ((dirtyFlags & 5L) != 0L) {
            if (selected != null) {
                // With no picker, ivRemoveGone stays false.
                ivRemoveGone = selected.getAdded();
            }
        }

        if ((dirtyFlags & 5L) != 0L) {
            ViewUtilsKt.setGone(this.mImageView, ivRemoveGone);
        }

        // The listener is attached only on full invalidation (bit 4), which the constructor
        // triggers.
        if ((dirtyFlags & 4L) != 0L) {
            this.mImageView.setOnClickListener(mOnClickListener1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, which both masks include, so every binding reruns.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
