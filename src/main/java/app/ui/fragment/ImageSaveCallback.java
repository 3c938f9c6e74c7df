/*
 * Listener for the customer service dialog that shows a success toast on save, using the activity
 * of the ClassFragment reached through SaveImageAction; cancel does nothing.
 */
package app.ui.fragment;

import app.ui.dialog.CustomerServiceDialog;
import app.util2.ToastUtil;

import com.ca.cleaneating.fragment.ClassFragment;

public final class ImageSaveCallback implements CustomerServiceDialog.CustomerServiceListener {
    public final ClassFragment.SaveImageAction owner;

    public ImageSaveCallback(ClassFragment.SaveImageAction owner) {
        this.owner = owner;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onSave() {
        ToastUtil.show(owner.outer.requireActivity(), "保存图片成功");
    }
}
