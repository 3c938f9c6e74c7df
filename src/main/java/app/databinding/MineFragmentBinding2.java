/*
 * Abstract binding for a layout built around a MineViewModel and a MineFragment.MineClickHandler.
 * A subclass passes the inflated views to the constructor as positional arguments, and the
 * constructor stores a subset of them under its own field names. Because many parameters share a
 * type, such as eight SettingItemView and six TextView, a wrong argument order still compiles and
 * binds the wrong views silently.
 */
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
	public MineViewModel viewModel;
	public MineFragment.MineClickHandler handler;
	// fields
	public final ImageView avatarImage;
	public final ImageView vipImage;
	public final ImageView messageImage;
	public final ImageView settingsImage;
	public final SettingItemView itemMyClasses;
	public final SettingItemView itemCourses;
	public final SettingItemView itemOrders;
	public final SettingItemView itemFeedback;
	public final SettingItemView itemCustomerService;
	public final SettingItemView itemAgreement;
	public final SettingItemView itemPrivacy;
	public final SettingItemView itemCertificate;
	public final TextView itemChangeCourse;
	public final TextView itemWebsite;
	public final TextView vipBadge;
	public final TextView logoutButton;
	public final TextView versionLabel;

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
		// Of the ImageView parameters, headImage, ivMember, logoImage and logoutImage are stored,
		// under the names avatarImage, vipImage, messageImage and settingsImage.
		this.avatarImage = headImage;
		this.vipImage = ivMember;
		this.messageImage = logoImage;
		this.settingsImage = logoutImage;
		// The eight SettingItemView arguments are stored in the order given, from settingItemView
		// to settingItemView8.
		this.itemMyClasses = settingItemView;
		this.itemCourses = settingItemView2;
		this.itemOrders = settingItemView3;
		this.itemFeedback = settingItemView4;
		this.itemCustomerService = settingItemView5;
		this.itemAgreement = settingItemView6;
		this.itemPrivacy = settingItemView7;
		this.itemCertificate = settingItemView8;
		// Of the TextView parameters, only tvLoginName, tvLoginState, tvMember, tvVersionSign and
		// tvVersionTitle are stored, under new names; tvVersion is not stored. For example,
		// tvVersionSign becomes logoutButton.
		this.itemChangeCourse = tvLoginName;
		this.itemWebsite = tvLoginState;
		this.vipBadge = tvMember;
		this.logoutButton = tvVersionSign;
		this.versionLabel = tvVersionTitle;
	}
}
