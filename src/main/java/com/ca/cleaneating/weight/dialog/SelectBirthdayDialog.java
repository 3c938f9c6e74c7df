/*
 * Shows a bottom-anchored date picker with three LoopView wheels for year, month and day. The
 * wheels are read only when confirm is tapped: each selected index is turned into a value, and the
 * three strings go to the listener if one is set. Both close and confirm end in dismiss.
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
import com.melbelix.baselib.weiget.loopview.LoopView;

public final class SelectBirthdayDialog extends Dialog implements View.OnClickListener {
    /**
     * The year shown at wheel index 0.
     */
    public final int startYear;
    public int endYear;
    public BirthdayListener listener;


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.tv_confirm:
                // Without a listener the selection is dropped, but the dialog still closes.
                if (listener != null) {
                    // The year is the index plus startYear: index 10 gives "2000".
                    String year = String.valueOf(((LoopView) this.findViewById(R.id.wv_year)).getSelectedItem() + this.startYear);
                    // Month and day indexes are zero-based, so index 0 gives "1" and index 11
                    // gives "12". The strings are not zero-padded.
                    String month = String.valueOf(((LoopView) this.findViewById(R.id.wv_month)).getSelectedItem() + 1);
                    String day = String.valueOf(((LoopView) this.findViewById(R.id.wv_day)).getSelectedItem() + 1);
                    listener.onBirthdaySelected(year, month, day);
                }

                this.dismiss();
                break;
        }

        this.dismiss();
    }


    public SelectBirthdayDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);
        // Fixed year range for this dialog; startYear is final, while endYear can be reassigned.
        this.startYear = 1990;
        this.endYear = 2100;

        Window window = this.getWindow();
        if (window == null) {
            throw new NullPointerException();
        }

        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);
        // The content view must be set before the lookups below; the wheels themselves are looked
        // up again on each confirm.
        this.setContentView(R.layout.dialog_select_birthday);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        // The edited width and height take effect only once the attributes are written back,
        // pinning the dialog to the bottom edge at full width.
        window.setAttributes(lp);


        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);

        TextView tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

    }

    public interface BirthdayListener {
        void onBirthdaySelected(String year, String month, String day);
    }
}
