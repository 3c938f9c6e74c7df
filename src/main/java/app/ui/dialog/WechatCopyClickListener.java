/*
 * Copies the customer-service WeChat id to the system clipboard when its text is tapped, as a
 * plain-text clip with no label, then shows a success toast.
 */
package app.ui.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.util2.ToastUtil;

public final class WechatCopyClickListener implements View.OnClickListener {
    public final CustomerServiceDialog dialog;
    public final String wechatId;

    public WechatCopyClickListener(CustomerServiceDialog dialog, String wechatId) {
        this.dialog = dialog;
        this.wechatId = wechatId;
    }

    @Override
    public final void onClick(View v) {
        ClipboardManager cmb = (ClipboardManager) dialog.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText(null, wechatId);
        // getSystemService can return null; the copy is then skipped, yet the toast that follows
        // still shows.
        if (cmb != null) {
            cmb.setPrimaryClip(clipData);
        }
        ToastUtil.show(dialog.getContext(), "复制成功");
    }
}
