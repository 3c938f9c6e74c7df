/*
 * Waits for a view to attach, then removes itself so it runs only once and applies the cutout mode
 * to the given window when insets are available.
 */
package app.window.statusbar;

import android.view.View;
import android.view.Window;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {

    public final Window window;

    public WindowAttachListener(Window window) {
        this.window = window;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        StatusBarUtils.setCutoutMode(window, view);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
    }

}
