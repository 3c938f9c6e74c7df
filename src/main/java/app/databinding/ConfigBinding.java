/*
 * Abstract data binding base for a configuration screen; it holds the ConfigViewModel variable but
 * stores none of the views passed to its constructor, so they are reachable only through the root
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.viewmodel.ConfigViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class ConfigBinding extends ViewDataBinding {
    public ConfigViewModel configViewModel;

    public ConfigBinding(Object bindingComponent, View root, int childViewIndex, CommonTopBarView configCommonBar, ImageView configGoMsgSetting, TextView configLogOutTv, TextView configPersonIgnoreTv) {
        super(bindingComponent, root, childViewIndex);
    }
}
