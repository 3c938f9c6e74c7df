package app.ui.fragment;

import app.ui.dialog.WechatQrCodeDialog;

/** Saves the class teacher's WeChat QR code (the camp's description, an oss id) to the gallery. */
public final class PermissionCallback implements WechatQrCodeDialog.QrCodeListener {
    public final CourseDetailFragment2.TabSwitcher owner;

    @Override
    public void onSave() {
        CustomerServiceCallback.saveImage(this.owner.getFragment().getHostActivity(), this.owner.getFragment().getDescription());
    }

    @Override
    public void cancel() {
    }

    public PermissionCallback(CourseDetailFragment2.TabSwitcher owner) {
        this.owner = owner;
    }
}
