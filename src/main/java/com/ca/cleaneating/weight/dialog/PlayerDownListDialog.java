/*
 * Shows a bottom-anchored, full-width dialog holding a vertically laid-out RecyclerView and a
 * cancel view. Every click routed to onClick dismisses the dialog, whatever view was tapped. All
 * window setup and view lookups happen in the constructor, so the dialog is ready before show().
 */
package com.ca.cleaneating.weight.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;

public final class PlayerDownListDialog extends Dialog implements View.OnClickListener {
    public DownloadSelectListener listener;


    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.cancel_tv:
                this.dismiss();
                break;
        }

        this.dismiss();
    }


    public PlayerDownListDialog(Context context) {
        super(context, R.style.ActionSheetDialogStyle);

        // A null window stops construction with NullPointerException before any layout is applied.
        Window window = this.getWindow();
        if (window == null) {
            throw new NullPointerException();
        }

        View decorView = window.getDecorView();
        // Removing the decor view's padding lets the MATCH_PARENT width reach the screen edges.
        decorView.setPadding(0, 0, 0, 0);
        // The content view must be set before the findViewById calls below, or they find nothing.
        this.setContentView(R.layout.dialog_play_down_list);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        // The edited width and height take effect only once the attributes are written back to the
        // window.
        window.setAttributes(lp);


        // LinearLayoutManager defaults to a vertical list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());

        RecyclerView rvList = (RecyclerView) findViewById(R.id.rv_playerList);
        rvList.setLayoutManager(linearLayoutManager);

        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);

    }

    public interface DownloadSelectListener {
        void onPlayerSelected(String first, String second);
    }
}
