/*
 * Builds a bottom-anchored sheet for choosing a country or region: a titled list with a vertical
 * layout manager and a cancel button. Selection results leave through the public listener field,
 * which CountryCodeItemClickListener reads and calls before closing this dialog. The constructor
 * never sets that field, so it stays null until assigned, and in that case a row tap only closes
 * the dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import com.ca.cleaneating.R;

/**
 * 选择国家地区
 */
public final class CountryCodeDialog extends Dialog implements View.OnClickListener {


    public final String mTitle;

    public CountryCodeDialog(Context context, String mTitle) {
        // ActionSheetDialogStyle with zero padding, MATCH_PARENT width and BOTTOM gravity makes
        // the sheet reach both screen edges at the bottom.
        super(context, R.style.ActionSheetDialogStyle);
        this.mTitle = mTitle;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_select_country_code);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        // The list gets a vertical LinearLayoutManager here; no adapter is set anywhere in this
        // class.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) findViewById(ViewIds.rv_selectList)).setLayoutManager(linearLayoutManager);
        ((TextView) findViewById(ViewIds.title)).setText(this.mTitle);

        ((TextView) findViewById(ViewIds.cancel_tv)).setOnClickListener(this);
    }

    public CountryCodeListener listener;
    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        // Every click that reaches this method closes the dialog, whether or not it came from the
        // cancel view.
        if (v.getId() == R.id.cancel_tv) {
            dismiss();
        }
        dismiss();
    }

    public interface CountryCodeListener {
        void onSelect(String selectId, String giveName);
    }

}
