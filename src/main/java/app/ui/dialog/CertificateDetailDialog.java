/*
 * Shows a centered certificate dialog with share and save buttons and hands each press to the
 * CertificateActionListener given at construction. The constructor sets up the window and wires
 * both buttons to onClick, which calls the matching callback and then closes the dialog.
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
 * 查看证书
 */
public final class CertificateDetailDialog extends Dialog implements View.OnClickListener {
    public final CertificateActionListener confirmListener;

    public CertificateDetailDialog(Context context, CertificateActionListener confirmListener) {
        super(context, R.style.dialog_center);
        this.confirmListener = confirmListener;
        Window window = getWindow();
        // Padding is in pixels on the decor view, so with the full-width layout below the dialog
        // spans the screen less 60 px on each side.
        window.getDecorView().setPadding(60, 0, 60, 0);
        setContentView(R.layout.dialog_certificate_detail);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        ((TextView) findViewById(ViewIds.tv_share)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.tv_savePic)).setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The callback runs before dismiss, so the listener sees the dialog while it is still
        // showing.
        if (id == R.id.tv_share) {
            confirmListener.onShare();
        } else if (id == R.id.tv_savePic) {
            confirmListener.onSave();
        } else {
            // Any other view returns before dismiss, so only the two buttons close the dialog.
            return;
        }
        dismiss();
    }

    public interface CertificateActionListener {
        void onShare();

        void onSave();
    }
}
