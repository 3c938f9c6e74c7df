/*
 * Runs whatever back action the top bar holds when the back arrow is clicked. The handler is read
 * at click time, so one set after the listener is attached still runs; with none set, the click
 * does nothing.
 */
package app.base.common.widget;

import android.view.View;

import com.melbelix.baselib.weiget.CommonTopBarView;

/** Back arrow of a CommonTopBarView: runs its backClickHandler. */
public final class BackClickListener implements View.OnClickListener {
    public final CommonTopBarView topBar;

    public BackClickListener(CommonTopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onClick(View v) {
        if (topBar.backClickHandler != null) topBar.backClickHandler.invoke();
    }
}
