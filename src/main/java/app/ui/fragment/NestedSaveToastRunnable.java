/*
 * Shows the 保存成功 toast using the context of the fragment reached through its owning
 * NestedSaveCallback's holder.
 */
package app.ui.fragment;

import app.util2.ToastUtil;

public final class NestedSaveToastRunnable implements Runnable {
    public final NestedSaveCallback owner;

    @Override
    public final void run() {
        ToastUtil.show(this.owner.getFragment().holder.getFragment().getContext(), "保存成功");
    }

    public NestedSaveToastRunnable(NestedSaveCallback nestedSaveCallback) {
        this.owner = nestedSaveCallback;
    }
}
