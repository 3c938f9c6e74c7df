/*
 * Handles a tap on one entry of the player download list. If the list dialog has a listener, that
 * listener receives the entry's toString text and the chapterId read after casting the entry to
 * MediaBeanWrapper. The dialog is not dismissed here, and an entry of any other type throws
 * ClassCastException.
 */
package app.ui.dialog;

import android.view.View;

import app.player.media.MediaBeanWrapper;
import com.ca.cleaneating.weight.dialog.PlayerDownListDialog;

public final class PlayerDownItemClickListener implements View.OnClickListener {
    public final PlayerDownItemHolder holder;
    public final Object item;

    public PlayerDownItemClickListener(PlayerDownItemHolder holder, Object item) {
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        PlayerDownListDialog.DownloadSelectListener listener = holder.dialog.listener;
        if (listener != null) {
            listener.onPlayerSelected(item.toString(), ((MediaBeanWrapper) item).chapterId);
        }
    }
}
