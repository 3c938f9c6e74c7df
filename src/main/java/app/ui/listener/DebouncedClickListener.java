package app.ui.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Passes a click on unless it comes within {@code interval} ms of the last one passed on
 * (of any debounced view when {@code global}, else of this listener's).
 */
public final class DebouncedClickListener implements View.OnClickListener {
    private static long lastGlobalClick;

    private final boolean global;
    private final long interval;
    private final View.OnClickListener listener;
    private long lastClick;

    public DebouncedClickListener(boolean global, long interval, View.OnClickListener listener) {
        this.global = global;
        this.interval = interval;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        long last = global ? lastGlobalClick : lastClick;
        if (last != 0 && now - last < interval) {
            return;
        }
        if (global) {
            lastGlobalClick = now;
        } else {
            lastClick = now;
        }
        listener.onClick(v);
    }
}
