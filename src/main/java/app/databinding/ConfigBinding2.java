/*
 * Abstract data-binding base for a configuration screen that receives thirteen views. Its
 * constructor passes the component, root and local field count to ViewDataBinding and keeps only
 * the version code text view as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.viewmodel.ConfigViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class ConfigBinding2 extends ViewDataBinding {
    /**
     * Null until assigned from outside this class.
     */
    public ConfigViewModel configViewModel;

    public final TextView tvVersionCodeText;

    public ConfigBinding2(Object bindingComponent, View root, int localFieldCount
            , CommonTopBarView ctbAboutUs, ImageView ivBg, ImageView ivLogo, RelativeLayout rootLayout
            , TextView tvAppName, TextView tvBanquan, TextView tvBottom, TextView tvPolicy, TextView tvTerms
            , TextView tvTop, TextView tvTopText, TextView tvVersionCode, TextView tvVersionCodeText) {
        super(bindingComponent, root, localFieldCount);
        this.tvVersionCodeText = tvVersionCodeText;
    }
}
