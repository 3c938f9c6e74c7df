/*
 * Asks the user to confirm switching training camps in a centered dialog with cancel and confirm
 * buttons. Each press calls the matching CourseChangeListener method and then dismisses; clicks on
 * any other view leave the dialog open.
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

import app.res.ViewIds;
import com.ca.cleaneating.R;

/**
 * 确定更换训练营
 */
public final class CourseChangeDialog extends Dialog implements View.OnClickListener {
    public final CourseChangeListener confirmListener;

    public CourseChangeDialog(Context context, CourseChangeListener confirmListener) {
        super(context, R.style.dialog_center);
        this.confirmListener = confirmListener;
        Window window = getWindow();
        // Width is MATCH_PARENT inside this padding, so 90 px per side makes this dialog narrower
        // than the 60 px dialogs in this package.
        window.getDecorView().setPadding(90, 0, 90, 0);
        setContentView(R.layout.dialog_check_sure_change_course);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        ((TextView) findViewById(ViewIds.tv_cancel)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.tv_confirm)).setOnClickListener(this);
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel also goes through the listener rather than only closing, so the caller can react
        // to either choice.
        if (id == R.id.tv_cancel) {
            confirmListener.cancel();
        } else if (id == R.id.tv_confirm) {
            confirmListener.onConfirm();
        } else {
            return;
        }
        dismiss();
    }

    public interface CourseChangeListener {
        void onConfirm();

        void cancel();
    }
}
