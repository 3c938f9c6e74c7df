/*
 * Shows a bottom-anchored, full-width share sheet with two share targets and a close view. Tapping
 * a target calls the matching ShareListener method if a listener is set, and then the dialog
 * dismisses. The close view only dismisses.
 */
package com.ca.cleaneating.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.cleaneating.R;

public final class ShareDialog extends Dialog implements View.OnClickListener {
    public ShareListener listener;


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.iv_down:
                this.dismiss();
                break;
            case R.id.tv_wx:
                // The listener runs before dismiss, while the dialog is still showing. With no
                // listener the tap only closes the dialog.
                if (listener != null) {
                    listener.onWeChatShare();
                }

                this.dismiss();
                break;
            case R.id.tv_wxFriendG:
                if (listener != null) {
                    listener.onMomentsShare();
                }

                this.dismiss();
                break;
        }

        this.dismiss();
    }

    public ShareDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);

        // A null window stops construction with NullPointerException before any layout is applied.
        Window window = this.getWindow();
        if (window == null) {
            throw new NullPointerException();
        }

        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // The content view must be set before the findViewById calls below, or they find nothing.
        this.setContentView(R.layout.dialog_share);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);


        // All three views share this dialog as click handler; onClick tells them apart by view id.
        ImageView ivDown = (ImageView) findViewById(R.id.iv_down);
        ivDown.setOnClickListener(this);

        TextView tvWx = (TextView) findViewById(R.id.tv_wx);
        tvWx.setOnClickListener(this);

        TextView tvWxFriendG = (TextView) findViewById(R.id.tv_wxFriendG);
        tvWxFriendG.setOnClickListener(this);

    }

    /**
     * Methods are called from onClick, so they run on the thread that handles the click.
     */
    public interface ShareListener {
        void onMomentsShare();

        void onWeChatShare();
    }
}
