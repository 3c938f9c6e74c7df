/*
 * Abstract data-binding base for an account screen that offers two text views, three setting rows
 * and a profile handler slot.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melbelix.baselib.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.SettingItemView;

import app.ui.fragment.MineAccountFragment;

public abstract class AbstractMineBinding extends ViewDataBinding {

    public MineAccountFragment.ProfileUpdater mHandler;
    public final TextView tvCancelAccount;
    public final TextView tvLogout;
    public final SettingItemView siBirthday;
    public final SettingItemView siNickName;
    public final SettingItemView siSex;

    /**
     * Keeps five of the twelve views: tvTop becomes tvCancelAccount and tvSubtitle becomes
     * tvLogout. The first, second and fourth setting items become siBirthday, siNickName and
     * siSex, while itemThird and the rest stay constructor parameters only.
     */
    public AbstractMineBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTop, CommonTopBarView commonTopBar, ImageView ivImage, TextView tvSubtitle, SettingItemView itemFirst, SettingItemView itemSecond, SettingItemView itemThird, SettingItemView itemFourth, TextView tvFirst, TextView tvSecond, TextView tvThird, TextView tvFourth) {
        super(bindingComponent, root, localFieldCount);
        this.tvCancelAccount = tvTop;
        this.tvLogout = tvSubtitle;
        this.siBirthday = itemFirst;
        this.siNickName = itemSecond;
        this.siSex = itemFourth;
    }
}
