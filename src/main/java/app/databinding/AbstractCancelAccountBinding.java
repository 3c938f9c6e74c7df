/*
 * Abstract base for the cancel-account screen binding. Its constructor receives the screen's
 * button, layouts, top bar, image, text and divider views, yet passes only the binding component,
 * root view and observed-field count to ViewDataBinding and stores no view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class AbstractCancelAccountBinding extends ViewDataBinding {
    public AbstractCancelAccountBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnCancelAccount, ConstraintLayout cnContent, CommonTopBarView ctbCancelAccount, ImageView ivWarning, TextView tvCancelAccountTitle, TextView tvSign, TextView tvStep1, TextView tvStep2, TextView tvStep3, TextView tvStep4, View vline) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
