package app.ui.fragment;

import app.ui.dialog.QrCodeListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionCallback implements QrCodeListener {
    public final WxFragment.WxListener owner;

    @Override
    public void onSave() {
        // Runs the follow-up task on the UI thread once the request succeeded.
        final class SaveResultCallback extends Lambda implements Function1 {
            SaveResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object result) {
                if ((Boolean) result) {
                    PermissionCallback.this.owner.outer.getActivity().runOnUiThread(new PermissionGrantedTask(this));
                }
                return Unit.INSTANCE;
            }
        }

        WxFragment.access$getViewModel(this.owner.outer).requestPermission(this.owner.outer.getActivity(), this.owner.outer.description, new SaveResultCallback());
    }

    @Override
    public void cancel() {
    }

    public PermissionCallback(WxFragment.WxListener owner) {
        this.owner = owner;
    }
}
