/*
 * Sets up a dialog with no title bar and a transparent window background, so only the content
 * view's own drawing shows. The window alpha is set to fully opaque, and the kept attributes are
 * given wrap-content size and centre gravity.
 */
package com.melbelix.baselib.weiget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public class BaseDialog extends Dialog {
    public WindowManager.LayoutParams layoutParams;
    public BaseDialog(Context context) {
        super(context);
        // Must run before any content is set, because a window rejects feature requests after its
        // content exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window mWindow = getWindow();
        layoutParams = mWindow.getAttributes();
        layoutParams.alpha =  1f;
        mWindow.setAttributes(layoutParams);
        if (layoutParams!=null){
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
        }
    }




}
