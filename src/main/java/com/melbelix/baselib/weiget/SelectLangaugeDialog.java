/*
 * A full-width language picker pinned to the bottom of the screen, using the Dialog style and the
 * select-language layout. Four text rows, three language choices and cancel, all route to onClick.
 * Every tap on any of these rows dismisses the dialog.
 */
package com.melbelix.baselib.weiget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.resource.LayoutRes;
import app.resource.ResourceIds;
import app.resource.StyleRes;

public final class SelectLangaugeDialog extends Dialog implements View.OnClickListener {
    public SelectLangaugeDialog(Context context) {
        super(context, StyleRes.Dialog);
        Window dialogWindow = this.getWindow();
        View decorView = dialogWindow.getDecorView();
        // Clearing the decor padding lets the content reach the screen edges once the width is
        // MATCH_PARENT.
        decorView.setPadding(0, 0, 0, 0);
        this.setContentView(LayoutRes.dialog_select_language);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        // The attributes are written back after they are changed, so the window applies the full
        // width and wrap-content height.
        dialogWindow.setAttributes(lp);
        ((TextView) this.findViewById(ResourceIds.en_tv)).setOnClickListener(this);
        ((TextView) this.findViewById(ResourceIds.cn_tv)).setOnClickListener(this);
        ((TextView) this.findViewById(ResourceIds.cn_more_tv)).setOnClickListener(this);
        ((TextView) this.findViewById(ResourceIds.cancel_tv)).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int valueJ = v.getId();
        // Any id other than the three language rows is treated as cancel.
        if (valueJ != ResourceIds.en_tv && valueJ != ResourceIds.cn_tv && valueJ != ResourceIds.cn_more_tv) {
            valueJ = ResourceIds.cancel_tv;
        }

        this.dismiss();

    }
}
