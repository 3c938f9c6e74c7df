/*
 * Runs the top bar's rightMenuClickHandler on a click. The handler is read on each click, so one
 * set after attaching still runs; a null handler makes the click a no-op. The menu view is stored,
 * but onClick never reads it.
 */
package app.base.common.widget;

import android.view.View;
import android.widget.LinearLayout;

import com.melbelix.baselib.weiget.CommonTopBarView;

/** Right menu of a CommonTopBarView: runs its rightMenuClickHandler. */
public final class RightMenuClickListener implements View.OnClickListener {
    public final CommonTopBarView topBar;
    public final LinearLayout menu;

    public RightMenuClickListener(CommonTopBarView topBar, LinearLayout menu) {
        this.topBar = topBar;
        this.menu = menu;
    }

    @Override
    public void onClick(View v) {
        if (topBar.rightMenuClickHandler != null) topBar.rightMenuClickHandler.invoke();
    }
}
