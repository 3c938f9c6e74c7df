/*
 * A dialog whose content is the loading layout, inflated from this dialog's context. It exposes
 * the tip TextView so callers can change the message.
 */
package com.melbelix.baselib.weiget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.resource.LayoutRes;
import app.resource.ResourceIds;

/**
 * @description loading dialog
 */
public final class LoadingDialog extends BaseDialog {
    public TextView tipView;

    /**
     * default constructor
     * @param context context
     */
    public LoadingDialog(Context context)  {
        super(context);
        View v = LayoutInflater.from(this.getContext()).inflate(LayoutRes.base_dialog_loading, null);
        View findViewById = v.findViewById(ResourceIds.Loading_tvTip);
        this.tipView = (TextView) findViewById;
        this.setContentView(v);
        // The back key and touches outside the dialog no longer dismiss it, so it has to be
        // dismissed in code.
        this.setCancelable(false);
    }
}
