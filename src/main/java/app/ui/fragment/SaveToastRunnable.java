package app.ui.fragment;

import app.util2.ToastUtil;

/**
 * Posted to the UI thread to show the save-success toast through the certificate handler's
 * fragment context.
 */
public final class SaveToastRunnable implements Runnable {
    public final SaveResultCallback callback;

    @Override
    public final void run() {
        if (this.callback.owner.getFragment().getContext() == null) {
            return; // the fragment was detached before this ran
        }
        ToastUtil.show(this.callback.owner.getFragment().getContext(), "保存成功");
    }

    public SaveToastRunnable(SaveResultCallback saveResultCallback) {
        this.callback = saveResultCallback;
    }
}
