/*
 * Shows a centered confirm dialog whose title text comes from the caller, with cancel and confirm
 * buttons. onClick reports the pressed button to LogoutListener and dismisses, but only for those
 * two buttons.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.res.ViewIds;
import com.ca.cleaneating.R;

/**
 * 注销账号
 */
public final class LogoutDialog extends Dialog implements View.OnClickListener {
    public final String title;
    public final LogoutListener listener;

    public LogoutDialog(Context context, String title, LogoutListener listener) {
        super(context, R.style.dialog_center);
        this.title = title;
        this.listener = listener;
        Window window = getWindow();
        window.getDecorView().setPadding(90, 0, 90, 0);
        setContentView(R.layout.dialog_logout);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        ((TextView) findViewById(ViewIds.tv_title)).setText(this.title);
        ((TextView) findViewById(ViewIds.tv_cancel)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.tv_confirm)).setOnClickListener(this);
    }

    /**
     * 退出登录：点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // listener is called without a null check, so it must be non-null. It runs before dismiss,
        // while the dialog is still showing.
        if (id == R.id.tv_cancel) {
            listener.cancel();
        } else if (id == R.id.tv_confirm) {
            listener.onConfirm();
        } else {
            return;
        }
        dismiss();
    }

    public interface LogoutListener {
        void onConfirm();

        void cancel();
    }
}
