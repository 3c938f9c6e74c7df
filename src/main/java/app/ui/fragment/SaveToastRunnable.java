/*
 * Shows the 保存成功 toast for a successful save reported by SaveResultCallback.
 */
package app.ui.fragment;

import android.content.Context;

import app.util2.ToastUtil;

public final class SaveToastRunnable implements Runnable {
    public final SaveResultCallback callback;

    @Override
    public final void run() {
        // The context is reached through the callback's click handler and its fragment, read when
        // this runs rather than when it was posted.
        Context context = this.callback.owner.getFragment().getContext();
        if (context == null) {
            return; // the fragment was detached before this ran
        }
        ToastUtil.show(context, "保存成功");
    }

    public SaveToastRunnable(SaveResultCallback saveResultCallback) {
        this.callback = saveResultCallback;
    }
}
