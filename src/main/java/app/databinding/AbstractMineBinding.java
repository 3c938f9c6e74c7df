package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melbelix.baselib.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.SettingItemView;

import app.ui.fragment.MineAccountFragment;

public abstract class AbstractMineBinding extends ViewDataBinding {

    public MineAccountFragment.ProfileUpdater handler;
    public final TextView tvTop;
    public final TextView tvSubtitle;
    public final SettingItemView itemFirst;
    public final SettingItemView itemSecond;
    public final SettingItemView itemFourth;

    public AbstractMineBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTop, CommonTopBarView commonTopBar, ImageView ivImage, TextView tvSubtitle, SettingItemView itemFirst, SettingItemView itemSecond, SettingItemView itemThird, SettingItemView itemFourth, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
        super(bindingComponent, root, localFieldCount);
        this.tvTop = tvTop;
        this.tvSubtitle = tvSubtitle;
        this.itemFirst = itemFirst;
        this.itemSecond = itemSecond;
        this.itemFourth = itemFourth;
    }
}
