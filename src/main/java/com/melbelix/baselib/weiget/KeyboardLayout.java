/*
 * Detects the soft keyboard by comparing the bottom of the window's visible frame with the display
 * height on every global layout. The inner listener is registered in the constructor and caches
 * the display height on first use. It updates keyboardShown and keyboardHeight and reports each
 * pass to the optional KeyboardListener. The view's context has to be an Activity, because the
 * listener casts it to get the window.
 */
package com.melbelix.baselib.weiget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class KeyboardLayout extends FrameLayout {
    public KeyboardListener keyboardListener;
    /**
     * Written only when a keyboard is detected, so after the keyboard hides this keeps the last
     * height that was shown.
     */
    public int keyboardHeight = 0;
    public boolean keyboardShown;

    /**
     * constructor
     * @param context context
     */
    public KeyboardLayout(Context context) {
        super(context,null,0);
        getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener());
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public KeyboardListener getKeyboardListener() {
        return keyboardListener;
    }

    public void setKeyboardListener(KeyboardListener listener) {
        this.keyboardListener = listener;
    }

    public interface KeyboardListener {
        /**
         * call when keyboard state changed
         * @param isShown is keyboard shown, true stand for yes
         * @param keyboardHeight current keyboard height
         */
        void onKeyboardChanged(boolean isShown,int keyboardHeight);
    }


    public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * The display height is read on the first layout that finds no cached value, and it is
         * reused afterwards.
         */
        public int screenHeight = 0;
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            final Window window = ((Activity) getContext()).getWindow();
            final View decorView = window.getDecorView();
            decorView.getWindowVisibleDisplayFrame(r);
            int screenHeight = this.screenHeight;
            if (screenHeight <= 0) {
                screenHeight = ((WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight();
                this.screenHeight = screenHeight;
            }

            // For example, with a 2000 px display and a visible bottom of 1200, the difference is
            // 800; since 800 is more than 2000/4 = 500, the keyboard counts as shown with a height
            // of 800.
            int heightDiff = screenHeight - r.bottom;

            boolean isShown = false;
            if (Math.abs(heightDiff) > screenHeight / 4) { // if more than 25% of the screen, its probably a keyboard...
                isShown = true;
                keyboardHeight = heightDiff;
            }

            keyboardShown = isShown;

            if (keyboardListener != null) {
                // Runs on every global layout, not only when the state changes, and passes the raw
                // difference even when it is below the threshold.
                keyboardListener.onKeyboardChanged(isShown,heightDiff);
            }
        }
    }
}
