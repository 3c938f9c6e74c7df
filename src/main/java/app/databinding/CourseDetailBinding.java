/*
 * Binds the course detail layout to a CourseViewModel and routes its clicks through a
 * CourseDetailFragment2.TabSwitcher handler. The constructor pulls 42 views out of the inflated
 * root, clears their binding tags, builds eleven ClickListener objects that call back into
 * onItemClick with a function number, and schedules a first full pass. setCourse, setHandler and
 * the LiveData change callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then reads the flags once, re-reads only the LiveData whose bits are set, and
 * pushes text, text colour and the setGone flags into the views. Clicks read the handler when they
 * happen, so they do nothing until setHandler has supplied one.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.yokeyword.fragmentation.ISupportFragment;

import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.ca.cleaneating.weight.dialog.ShareDialog;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melbelix.baselib.bean.res.TrainingCampsBean;

import app.js.CoroutineUtils;
import app.ui.dialog.CustomerServiceDialog;
import app.ui.dialog.WechatQrCodeDialog;
import app.ui.fragment.BuyCourseFragment;
import app.ui.fragment.CourseDetailFragment2;
import app.ui.fragment.CourseShareFragment;
import app.ui.fragment.CustomerServiceCallback;
import app.ui.fragment.LoginFragment;
import app.ui.fragment.MakeCertificateFragment;
import app.ui.fragment.PermissionCallback;
import app.ui.fragment.CourseShareCallback;
import app.ui.listener.ClickListener;
import app.ui.base.BaseFragment;
import app.util.view.ViewUtilsKt;

public class CourseDetailBinding extends CourseBinding implements ClickListener.ClickCallback {

	/**
	 * Maps the layout ids of views that have no binding expression to slots 20–41 of the array
	 * mapBindings fills, so those views can be found by id rather than by a layout tag.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_price, 20);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_yuanjia, 21);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_price2, 22);
		sViewsWithIds.put(com.ca.cleaneating.R.id.ncv_courseList, 23);
		sViewsWithIds.put(com.ca.cleaneating.R.id.iv_courseListHead, 24);
		sViewsWithIds.put(com.ca.cleaneating.R.id.view, 25);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_sectionNumSign, 26);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_studyNum, 27);
		sViewsWithIds.put(com.ca.cleaneating.R.id.iv_student1, 28);
		sViewsWithIds.put(com.ca.cleaneating.R.id.iv_student2, 29);
		sViewsWithIds.put(com.ca.cleaneating.R.id.iv_student3, 30);
		sViewsWithIds.put(com.ca.cleaneating.R.id.cn_taber, 31);
		sViewsWithIds.put(com.ca.cleaneating.R.id.gLine1, 32);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_teacherIns, 33);
		sViewsWithIds.put(com.ca.cleaneating.R.id.rv_teacherIns, 34);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_courseInit, 35);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_classIns, 36);
		sViewsWithIds.put(com.ca.cleaneating.R.id.tv_certificateName, 37);
		sViewsWithIds.put(com.ca.cleaneating.R.id.iv_certificateType, 38);
		sViewsWithIds.put(com.ca.cleaneating.R.id.cn_headBar, 39);
		sViewsWithIds.put(com.ca.cleaneating.R.id.cn_taberTop, 40);
		sViewsWithIds.put(com.ca.cleaneating.R.id.gLine2, 41);
	}

	// bit flags of the bindings that still have to be evaluated
	public long mDirtyFlags = -1L;

	// views
	public final RelativeLayout rootLayout;
	/**
	 * These four views are declared here rather than in CourseBinding; the private constructor
	 * reads them from slots 10, 18, 19 and 5.
	 */
	public final View divider;
	public final TextView tvPrice2;
	public final TextView tvPrice3;
	public final TextView tvPrice4;

	// listeners
	public final View.OnClickListener shareClickListener;
	/**
	 * What each listener does is set by the function number it gets in the constructor, not by its
	 * field name; for example backClickListener carries 6, which opens the share dialog in
	 * onItemClick.
	 */
	public final View.OnClickListener backClickListener;
	public final View.OnClickListener certificateClickListener;
	public final View.OnClickListener customerServiceClickListener;
	public final View.OnClickListener detailClickListener;
	public final View.OnClickListener loginClickListener;
	public final View.OnClickListener joinClickListener;
	public final View.OnClickListener courseClickListener;
	public final View.OnClickListener teacherClickListener;
	public final View.OnClickListener priceClickListener;
	public final View.OnClickListener cardClickListener;

	public CourseDetailBinding(DataBindingComponent bindingComponent, View root) {
		// mapBindings returns a 42-slot array: slots 0–19 hold views located through their layout
		// tags and slots 20–41 come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 42, null, sViewsWithIds));
	}

	private CourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 9 is the number of LiveData slots this binding observes, matching registration indices
		// 0–8 in executeBindings and the cases of onFieldChange. The casts are positional, so each
		// array index must match the slot the layout gives that view, or a ClassCastException or a
		// wrong view follows.
		super(bindingComponent, root, 9, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[1],
				(ConstraintLayout) bindings[8], (ConstraintLayout) bindings[39], (ConstraintLayout) bindings[31],
				(ConstraintLayout) bindings[40], (Guideline) bindings[32], (Guideline) bindings[41],
				(ImageView) bindings[12], (ImageView) bindings[38], (ImageView) bindings[17], (ImageView) bindings[24],
				(ImageView) bindings[15], (ImageView) bindings[16], (ImageView) bindings[14], (ImageView) bindings[28],
				(ImageView) bindings[29], (ImageView) bindings[30], (NestedScrollView) bindings[23],
				(RecyclerView) bindings[9], (RecyclerView) bindings[34], (TextView) bindings[2],
				(TextView) bindings[37], (BridgeWebView) bindings[36], (TextView) bindings[7], (TextView) bindings[6],
				(TextView) bindings[35], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[20],
				(TextView) bindings[22], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[33],
				(TextView) bindings[13], (TextView) bindings[21], (View) bindings[25]);
		// Views with binding expressions were found through a tag set in the layout; once each
		// view is held in a field, that tag has no further use and is cleared.
		this.layoutTop.setTag(null);
		this.layoutMiddle.setTag(null);
		this.layoutBottom.setTag(null);
		this.avatarView.setTag(null);
		this.imageView.setTag(null);
		this.bannerView.setTag(null);
		this.playButton.setTag(null);
		this.shareButton.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.divider = (View) bindings[10];
		this.divider.setTag(null);
		this.tvPrice2 = (TextView) bindings[18];
		this.tvPrice2.setTag(null);
		this.tvPrice3 = (TextView) bindings[19];
		this.tvPrice3.setTag(null);
		this.tvPrice4 = (TextView) bindings[5];
		this.tvPrice4.setTag(null);
		this.listView.setTag(null);
		this.titleText.setTag(null);
		this.authorText.setTag(null);
		this.timeText.setTag(null);
		this.contentText.setTag(null);
		this.countText.setTag(null);
		this.footerText.setTag(null);
		// Stores this binding on the root view under the library's dataBinding key so it can be
		// looked up again from the view.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// listeners
		this.shareClickListener = new ClickListener(this, 11);
		this.backClickListener = new ClickListener(this, 6);
		this.certificateClickListener = new ClickListener(this, 2);
		this.customerServiceClickListener = new ClickListener(this, 8);
		this.detailClickListener = new ClickListener(this, 7);
		this.loginClickListener = new ClickListener(this, 3);
		this.joinClickListener = new ClickListener(this, 1);
		this.courseClickListener = new ClickListener(this, 9);
		this.teacherClickListener = new ClickListener(this, 4);
		this.priceClickListener = new ClickListener(this, 10);
		this.cardClickListener = new ClickListener(this, 5);
		// data binding
		invalidateAll();
	}

	// callbacks
	@Override
	public final void onItemClick(int function, View param) {
		// Every case first copies tabSwitcher into a local and does nothing while it is null, so
		// clicks made before setHandler are dropped without error.
		switch (function) {
			case 1: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					final CharSequence memberId = CoroutineUtils.getString("user_member_id", "");
					final CourseDetailFragment2 fragment = handler.getFragment();
					final BaseFragment target;
					final int requestCode;
					// An empty stored member id means no login. For example, with "" the length is
					// 0, so LoginFragment is started with request code 1002. With any non-empty
					// id, BuyCourseFragment is started with code 1000 and the fragment's training
					// id in "training_id".
					if (memberId.length() > 0) {
						final Bundle bundle = new Bundle();
						bundle.putString("training_id", fragment.getTrainingId());
						target = new BuyCourseFragment();
						target.setArguments(bundle);
						requestCode = 1000;
					} else {
						target = LoginFragment.newInstance("from_course_login");
						requestCode = 1002;
					}
					fragment.startForResult(target, requestCode);
				}
				return;
			}
			case 2:
			// Function 2 is set on timeText and 10 on tvPrice2; both views show the intro tab
			// text, and a click on either switches to the intro tab.
			case 10: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					handler.showIntroTab();
				}
				return;
			}
			case 3:
			// Function 3 is set on authorText and 11 on tvPrice3; both show the catalog tab text,
			// and a click on either switches to the catalog tab.
			case 11: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					handler.showCatalogTab();
				}
				return;
			}
			case 4: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					final CourseDetailFragment2 fragment = handler.getFragment();
					final String periodId = CourseDetailFragment2.trainingCampIdOf(fragment);
					// The fragment's certificateState is passed on unchanged as "whatToDo",
					// together with the camp id, certificate id and training name that
					// MakeCertificateFragment receives in its arguments.
					final int whatToDo = fragment.certificateState;
					final String userCertificateImgOssId = String.valueOf(fragment.getUserCertificateId());
					final String trainingName = fragment.getTrainingName();
					final Bundle bundle = new Bundle();
					bundle.putString("periodId", periodId);
					bundle.putInt("whatToDo", whatToDo);
					bundle.putString("userCertificateImgOssId", userCertificateImgOssId);
					bundle.putString("trainingName", trainingName);
					final MakeCertificateFragment fragment1 = new MakeCertificateFragment();
					fragment1.setArguments(bundle);
					fragment.start((ISupportFragment) fragment1);
				}
				return;
			}
			case 5: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					// Function 5 is set on avatarView and hands the click to the host activity's
					// back handling.
					handler.getFragment().getHostActivity().onBackPressed();
				}
				return;
			}
			case 6: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					final AppCompatActivity activity = handler.getFragment().getHostActivity();
					final ShareDialog shareDialog = new ShareDialog(activity);
					// Function 6 is set on shareButton; the dialog's listener wraps the handler so
					// a share choice can reach the fragment.
					shareDialog.listener = new CourseShareCallback(handler);
					shareDialog.show();
				}
				return;
			}
			case 7: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					final AppCompatActivity activity = handler.getFragment().getHostActivity();
					// Function 7 is set on bannerView. The stored "customer_service" value
					// defaults to "", and the dialog is shown even when that value is empty.
					final String customerService = CoroutineUtils.getString("customer_service", "");
					final CustomerServiceCallback callback = new CustomerServiceCallback(handler);
					new CustomerServiceDialog(activity, customerService, callback).show();
				}
				return;
			}
			case 8: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					final CharSequence description = handler.getFragment().getDescription();
					// Function 8 is set on playButton; the QR code dialog opens only when the
					// fragment's description is non-null and non-empty, otherwise the click does
					// nothing.
					if (description != null && description.length() != 0) {
						final CourseDetailFragment2 fragment = handler.getFragment();
						final AppCompatActivity activity = fragment.getHostActivity();
						final String desc = fragment.getDescription();
						final PermissionCallback callback = new PermissionCallback(handler);
						new WechatQrCodeDialog(activity, desc, callback).show();
					}
				}
				return;
			}
			case 9: {
				final CourseDetailFragment2.TabSwitcher handler = this.tabSwitcher;
				if (handler != null) {
					final CourseDetailFragment2 fragment = handler.getFragment();
					final String periodId = CourseDetailFragment2.trainingCampIdOf(fragment);
					final String coverUrl = CourseDetailFragment2.coverUrlOf(fragment);
					// The name is read from trainingCampData when the click happens, not from any
					// view. It falls back to "" when the LiveData has no value yet or the camp has
					// no training name, so the bundle never carries a null name.
					String name = "";
					final TrainingCampsBean camp = (TrainingCampsBean) fragment.getViewModel().trainingCampData.getValue();
					if (camp != null) {
						final String campName = camp.getTrainingName();
						if (campName != null) {
							name = campName;
						}
					}
					final Bundle bundle = new Bundle();
					bundle.putString("periodId", periodId);
					bundle.putString("coverUrl", coverUrl);
					bundle.putString("trainingName", name);
					final CourseShareFragment fragment1 = new CourseShareFragment();
					fragment1.setArguments(bundle);
					fragment.start((ISupportFragment) fragment1);
				}
				return;
			}
			// Any other function number is ignored.
			default:
				return;
		}
	}

	/**
	 * Applies pending changes. Each group of bindings is keyed by one mask: the group's own slot
	 * bit plus 0x200 (view model replaced) and 0x800 (full pass).
	 */
	@Override
	public void executeBindings() {
		long dirtyFlags;
		// The flags are copied and cleared under the lock, so a change reported while this pass
		// runs sets a fresh bit and is handled in the next pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		// The view model is read once, so a concurrent setCourse cannot mix values from two view
		// models within one pass.
		CourseViewModel courseParam = viewModel;
		// A local keeps its default when its group's bit is clear; the view updates below use the
		// same masks, so those defaults are never written to a view.
		boolean isGoneCourseListHead = false;
		boolean isGoneStudent = false;
		String coursePrice = null;
		String courseTrainingCamps = null;
		boolean isGoneCard = false;
		String chapterCount = null;
		String trainingName = null;
		String trainingHighlights = null;
		String courseChapters = null;
		String courseTeacher = null;
		boolean isGoneStudent1 = false;
		// 0xbff combines 0x800, 0x200, 0x100 and 0xff, which are all the bits that force a
		// LiveData re-read. A pass triggered only by 0x400 (handler set) skips this whole block.
		if ((dirtyFlags & 0xbffL) != 0L) {
			if ((dirtyFlags & 0xa01L) != 0L) {
				LiveData<Boolean> courseParamNeedFlag = courseParam != null ? courseParam.getLockVisible() : null;
				// Re-points slot 0 at whatever LiveData the current view model returns, so
				// replacing the view model moves the observation to the new object.
				updateLiveDataRegistration(0, courseParamNeedFlag);
				// safeUnbox turns a missing value, or a missing view model, into false.
				isGoneCourseListHead = ViewDataBinding.safeUnbox(courseParamNeedFlag != null ? courseParamNeedFlag.getValue() : null);
			}
			if ((dirtyFlags & 0xa02L) != 0L) {
				LiveData<Boolean> courseParamStatus = courseParam != null ? courseParam.getIntroVisible() : null;
				updateLiveDataRegistration(1, courseParamStatus);
				isGoneStudent = ViewDataBinding.safeUnbox(courseParamStatus != null ? courseParamStatus.getValue() : null);
			}
			if ((dirtyFlags & 0xa04L) != 0L) {
				LiveData<String> courseParamPrice = courseParam != null ? courseParam.getIntroTabText() : null;
				updateLiveDataRegistration(2, courseParamPrice);
				if (courseParamPrice != null) {
					coursePrice = courseParamPrice.getValue();
				}
			}
			if ((dirtyFlags & 0xa08L) != 0L) {
				LiveData<String> courseParamTrainingCamps = courseParam != null ? courseParam.getCatalogTabText() : null;
				updateLiveDataRegistration(3, courseParamTrainingCamps);
				if (courseParamTrainingCamps != null) {
					courseTrainingCamps = courseParamTrainingCamps.getValue();
				}
			}
			if ((dirtyFlags & 0xa10L) != 0L) {
				LiveData<Boolean> courseParamFavorite = courseParam != null ? courseParam.getCertificateVisible() : null;
				updateLiveDataRegistration(4, courseParamFavorite);
				isGoneCard = ViewDataBinding.safeUnbox(courseParamFavorite != null ? courseParamFavorite.getValue() : null);
			}
			if ((dirtyFlags & 0xa20L) != 0L) {
				// This slot reads the trainingCampData field directly rather than through a
				// getter.
				LiveData<TrainingCampsBean> courseParamTrainingName = courseParam != null ? courseParam.trainingCampData : null;
				updateLiveDataRegistration(5, courseParamTrainingName);
				TrainingCampsBean courseParam3 = null;
				if (courseParamTrainingName != null) {
					courseParam3 = courseParamTrainingName.getValue();
				}
				// While the camp data is empty, all three strings stay null, and that null is what
				// the text bindings below receive.
				if (courseParam3 != null) {
					chapterCount = courseParam3.getChapterCount();
					trainingName = courseParam3.getTrainingName();
					trainingHighlights = courseParam3.getTrainingHighlights();
				}
			}
			if ((dirtyFlags & 0xa40L) != 0L) {
				LiveData<String> courseParamChapters = courseParam != null ? courseParam.getIntroTabColor() : null;
				updateLiveDataRegistration(6, courseParamChapters);
				if (courseParamChapters != null) {
					courseChapters = courseParamChapters.getValue();
				}
			}
			if ((dirtyFlags & 0xa80L) != 0L) {
				LiveData<String> courseParamTeacher = courseParam != null ? courseParam.getCatalogTabColor() : null;
				updateLiveDataRegistration(7, courseParamTeacher);
				if (courseParamTeacher != null) {
					courseTeacher = courseParamTeacher.getValue();
				}
			}
			if ((dirtyFlags & 0xb00L) != 0L) {
				LiveData<Boolean> courseParamCoverUrl = courseParam != null ? courseParam.getCatalogVisible() : null;
				updateLiveDataRegistration(8, courseParamCoverUrl);
				isGoneStudent1 = ViewDataBinding.safeUnbox(courseParamCoverUrl != null ? courseParamCoverUrl.getValue() : null);
			}
		}
		// Only a full pass sets 0x800, which happens in invalidateAll. The listeners are final, so
		// attaching them once during that pass is enough.
		if ((dirtyFlags & 0x800L) != 0L) {
			this.layoutTop.setOnClickListener(this.teacherClickListener);
			this.avatarView.setOnClickListener(this.cardClickListener);
			this.imageView.setOnClickListener(this.courseClickListener);
			this.bannerView.setOnClickListener(this.detailClickListener);
			this.playButton.setOnClickListener(this.customerServiceClickListener);
			this.shareButton.setOnClickListener(this.backClickListener);
			this.tvPrice2.setOnClickListener(this.priceClickListener);
			this.tvPrice3.setOnClickListener(this.shareClickListener);
			this.titleText.setOnClickListener(this.joinClickListener);
			this.authorText.setOnClickListener(this.loginClickListener);
			this.timeText.setOnClickListener(this.certificateClickListener);
		}
		// The intro visibility flag drives two views, layoutMiddle and bannerView, in the same
		// call order.
		if ((dirtyFlags & 0xa02L) != 0L) {
			ViewUtilsKt.setGone(this.layoutMiddle, isGoneStudent);
			ViewUtilsKt.setGone(this.bannerView, isGoneStudent);
		}
		if ((dirtyFlags & 0xa10L) != 0L) {
			ViewUtilsKt.setGone(this.layoutBottom, isGoneCard);
		}
		if ((dirtyFlags & 0xa01L) != 0L) {
			ViewUtilsKt.setGone(this.playButton, isGoneCourseListHead);
		}
		if ((dirtyFlags & 0xb00L) != 0L) {
			ViewUtilsKt.setGone(this.divider, isGoneStudent1);
			ViewUtilsKt.setGone(this.listView, isGoneStudent1);
		}
		// The catalog tab colour string is applied to both views that show the intro text,
		// tvPrice2 and timeText.
		if ((dirtyFlags & 0xa80L) != 0L) {
			ViewUtilsKt.setTextColorFromString(this.tvPrice2, courseTeacher);
			ViewUtilsKt.setTextColorFromString(this.timeText, courseTeacher);
		}
		// Worked example: the intro tab text LiveData changes, so onFieldChange(2, …, 0) sets 0x4.
		// Then 0x4 & 0xa04 = 0x4, and only the text of tvPrice2 and timeText is rewritten; the
		// colour branch (0xa80) is skipped.
		if ((dirtyFlags & 0xa04L) != 0L) {
			TextViewBindingAdapter.setText(this.tvPrice2, coursePrice);
			TextViewBindingAdapter.setText(this.timeText, coursePrice);
		}
		// The intro tab colour string is applied to both views that show the catalog text,
		// tvPrice3 and authorText.
		if ((dirtyFlags & 0xa40L) != 0L) {
			ViewUtilsKt.setTextColorFromString(this.tvPrice3, courseChapters);
			ViewUtilsKt.setTextColorFromString(this.authorText, courseChapters);
		}
		if ((dirtyFlags & 0xa08L) != 0L) {
			TextViewBindingAdapter.setText(this.tvPrice3, courseTrainingCamps);
			TextViewBindingAdapter.setText(this.authorText, courseTrainingCamps);
		}
		// trainingName is shown twice, in countText and in footerText; the chapter count goes to
		// tvPrice4.
		if ((dirtyFlags & 0xa20L) != 0L) {
			TextViewBindingAdapter.setText(this.tvPrice4, chapterCount);
			TextViewBindingAdapter.setText(this.contentText, trainingHighlights);
			TextViewBindingAdapter.setText(this.countText, trainingName);
			TextViewBindingAdapter.setText(this.footerText, trainingName);
		}
	}

	/**
	 * Setting bit 0x200 makes every mask in executeBindings match, so the next pass re-registers
	 * and re-reads all nine LiveData slots from the new view model. 8 is the variable id that
	 * setVariable maps to this setter.
	 */
	public void setCourse(CourseViewModel course) {
		this.viewModel = course;
		synchronized (this) {
			mDirtyFlags |= 0x200L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	/**
	 * Bit 0x400 is tested by no branch of executeBindings; it only keeps hasPendingBindings true
	 * until the next pass. The handler takes effect because onItemClick reads tabSwitcher at click
	 * time.
	 */
	public void setHandler(CourseDetailFragment2.TabSwitcher handler) {
		this.tabSwitcher = handler;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	/**
	 * Returns false for any variable id other than 8 or 2, so the caller knows the variable does
	 * not belong to this layout. A value of the wrong type fails the cast with a
	 * ClassCastException.
	 */
	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (8 == variableId) {
			setCourse((CourseViewModel) variable);
		} else {
			if (2 != variableId) {
				return false;
			}
			setHandler((CourseDetailFragment2.TabSwitcher) variable);
		}
		return true;
	}

	/**
	 * localFieldId is the same slot number passed to updateLiveDataRegistration. Each handler sets
	 * bit 1 << slot, for example slot 5 sets 0x20, and only fieldId 0 counts as a change.
	 */
	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseNeedFlag(fieldId);
			}
			case 1: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseStatus(fieldId);
			}
			case 2: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCoursePrice(fieldId);
			}
			case 3: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseTrainingCamps(fieldId);
			}
			case 4: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseFavorite(fieldId);
			}
			case 5: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseTrainingName(fieldId);
			}
			case 6: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseChapters(fieldId);
			}
			case 7: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseTeacher(fieldId);
			}
			case 8: {
				MutableLiveData<?> data = (MutableLiveData<?>) object;
				return onChangeCourseCoverUrl(fieldId);
			}
			default:
				return false;
		}
	}

	/**
	 * Slot 3, the catalog tab text: sets 0x8, which feeds the 0xa08 text branch.
	 */
	public final boolean onChangeCourseTrainingCamps(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 6, the intro tab colour: sets 0x40 for the 0xa40 colour branch.
	 */
	public final boolean onChangeCourseChapters(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 2, the intro tab text: sets 0x4; any fieldId other than 0 returns false and marks
	 * nothing.
	 */
	public final boolean onChangeCoursePrice(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 7, the catalog tab colour: sets 0x80.
	 */
	public final boolean onChangeCourseTeacher(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Reports true while any bit is set, including 0x400, which no binding consumes until
	 * executeBindings clears the flags.
	 */
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	/**
	 * Slot 5, the training camp data: sets 0x20, which refreshes all four camp texts together.
	 */
	public final boolean onChangeCourseTrainingName(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Assigns rather than ORs 0x800, replacing the initial -1. Every mask in executeBindings
	 * contains 0x800, so this one bit forces every binding and the listener setup; for example
	 * 0x800 & 0xa04 = 0x800.
	 */
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	/**
	 * Slot 8, the catalog visibility flag: sets 0x100, which is outside 0xff and is therefore
	 * named separately in the 0xbff mask.
	 */
	public final boolean onChangeCourseCoverUrl(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 0, the lock visibility flag: sets 0x1, which drives playButton through setGone.
	 */
	public final boolean onChangeCourseNeedFlag(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 4, the certificate visibility flag: sets 0x10, which drives layoutBottom.
	 */
	public final boolean onChangeCourseFavorite(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	/**
	 * Slot 1, the intro visibility flag: sets 0x2, which drives layoutMiddle and bannerView.
	 */
	public final boolean onChangeCourseStatus(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
}
