package app.ui.listener;

import android.view.View;

/**
 * Sends clicks to a ClickCallback along with the item index fixed when the listener was created,
 * so one callback can serve many rows.
 */
public final class ClickListener implements View.OnClickListener {

    public final ClickCallback callback;
    public final int index;

    public ClickListener(ClickCallback callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override public void onClick(View view) {
        callback.onItemClick(index, view);
    }

    public interface ClickCallback {
        public void onItemClick(int index, View view);
    }
}
