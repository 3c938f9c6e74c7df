/*
 * Runnable that shows the save-success toast, getting its first argument through the owner chain.
 */
package app.ui.fragment;

import app.util2.ToastUtil;

public final class SaveSuccessToast implements Runnable {
	public final SaveImageCallback owner;

	public SaveSuccessToast(SaveImageCallback owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		ToastUtil.show(this.owner.outer.fragment.callback.fragment.n(), "保存成功");
	}
}
