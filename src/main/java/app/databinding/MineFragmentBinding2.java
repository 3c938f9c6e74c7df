package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.fragment.MineFragment;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.SettingItemView;

public abstract class MineFragmentBinding2 extends ViewDataBinding {

	// variables
	public MineViewModel mUser;
	public MineFragment.ClickHandler mNav;
	// fields
	public final ImageView headImage;
	public final ImageView ivMember;
	public final ImageView logoImage;
	public final ImageView logoutImage;
	public final SettingItemView settingItemView;
	public final SettingItemView settingItemView2;
	public final SettingItemView settingItemView3;
	public final SettingItemView settingItemView4;
	public final SettingItemView settingItemView5;
	public final SettingItemView settingItemView6;
	public final SettingItemView settingItemView7;
	public final SettingItemView settingItemView8;
	public final TextView tvLoginName;
	public final TextView tvLoginState;
	public final TextView tvMember;
	public final TextView tvVersionSign;
	public final TextView tvVersionTitle;

	public MineFragmentBinding2(Object bindingComponent, View root, int localFieldCount
		, ImageView backgroundImage
		, ConstraintLayout barLayout
		, ConstraintLayout bottomLayout
		, CommonTopBarView commonTopBarView
		, CardView cvHead
		, ImageView headImage
		, ImageView ivMember
		, ImageView logoImage
		, ImageView logoutImage
		, NestedScrollView nestedScrollView
		, SettingItemView settingItemView
		, SettingItemView settingItemView2
		, SettingItemView settingItemView3
		, SettingItemView settingItemView4
		, SettingItemView settingItemView5
		, SettingItemView settingItemView6
		, SettingItemView settingItemView7
		, SettingItemView settingItemView8
		, TextView tvLoginName
		, TextView tvLoginState
		, TextView tvMember
		, TextView tvVersion
		, TextView tvVersionSign
		, TextView tvVersionTitle) {
		super(bindingComponent, root, localFieldCount);
		this.headImage = headImage;
		this.ivMember = ivMember;
		this.logoImage = logoImage;
		this.logoutImage = logoutImage;
		this.settingItemView = settingItemView;
		this.settingItemView2 = settingItemView2;
		this.settingItemView3 = settingItemView3;
		this.settingItemView4 = settingItemView4;
		this.settingItemView5 = settingItemView5;
		this.settingItemView6 = settingItemView6;
		this.settingItemView7 = settingItemView7;
		this.settingItemView8 = settingItemView8;
		this.tvLoginName = tvLoginName;
		this.tvLoginState = tvLoginState;
		this.tvMember = tvMember;
		this.tvVersionSign = tvVersionSign;
		this.tvVersionTitle = tvVersionTitle;
	}
}
