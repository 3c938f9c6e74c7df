/*
 * Handles a tap on one country row: it passes the row item's toString text as both the id and the
 * name to the dialog's listener when one is set, then closes the dialog either way.
 */
package app.ui.dialog;

import android.view.View;

public final class CountryCodeItemClickListener implements View.OnClickListener {
    public final CountryCodeHolder dialog;
    public final Object item;

    public CountryCodeItemClickListener(CountryCodeHolder dialog, Object item) {
        this.dialog = dialog;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        CountryCodeDialog.CountryCodeListener listener = dialog.getListener().listener;
        if (listener != null) {
            listener.onSelect(item.toString(), item.toString());
        }
        dialog.getListener().dismiss();
    }
}
