/*
 * Concrete binding for the MineFragment layout: it captures about two dozen views and hides or
 * shows vipBadge from the view model's featureEnabled LiveData. It also fills versionLabel from
 * its versionText LiveData and routes sixteen click listeners through onItemClick to navigation on
 * the handler's host. The two LiveData objects are observed fields 0 and 1, so their changes
 * arrive through onFieldChange. Setters and those changes OR bits into mDirtyFlags, and
 * executeBindings applies only the parts whose bits are set. Bits: 0x1 featureEnabled changed, 0x2
 * versionText changed, 0x4 view model set, 0x8 handler set, 0x10 full invalidation.
 */
package app.databinding;

import com.melbelix.baselib.network.ServerSetting;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.adapters.TextViewBindingAdapter;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.fragment.MainFragment;
import com.ca.cleaneating.fragment.MineFragment;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;
import com.melbelix.baselib.weiget.SettingItemView;

import app.ui.dialog.CustomerServiceDialog;
import app.ui.fragment.CertificateFragment;
import app.ui.fragment.ChangeCourseListFragment;
import app.ui.fragment.ClassDetailFragment;
import app.ui.fragment.ClassListFragment;
import app.ui.fragment.CustomerServiceAction;
import app.ui.fragment.FeedbackFragment;
import app.ui.fragment.OrderListFragment;
import app.ui.fragment.WebViewFragment;
import app.ui.listener.ClickListener;
import app.js.CoroutineUtils;

public class FragmentMineBinding extends MineFragmentBinding2 implements ClickListener.ClickCallback {

    /**
     * Slots 19 to 25 of the mapBindings array, for views with no binding expression. Slots 0 to 18
     * hold tagged views, making 26 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.nsl_mine, 19);
        sViewsWithIds.put(R.id.bg_heard, 20);
        sViewsWithIds.put(R.id.cv_head, 21);
        sViewsWithIds.put(R.id.cn_heard, 22);
        sViewsWithIds.put(R.id.tv_otherService, 23);
        sViewsWithIds.put(R.id.cn_otherService, 24);
        sViewsWithIds.put(R.id.ctb_mine, 25);
    }
    // views
    public final android.widget.RelativeLayout mRoot;
    /**
     * Kept here rather than in the superclass; it is taken from slot 6 and gets the mCallback8
     * listener.
     */
    public final TextView tvNickname;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;
    public final View.OnClickListener mCallback8;
    public final View.OnClickListener mCallback9;
    public final View.OnClickListener mCallback10;
    public final View.OnClickListener mCallback11;
    public final View.OnClickListener mCallback12;
    public final View.OnClickListener mCallback13;
    public final View.OnClickListener mCallback14;
    public final View.OnClickListener mCallback15;
    public final View.OnClickListener mCallback16;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10.
     */
    public long mDirtyFlags = -1;

    public FragmentMineBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private FragmentMineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observed fields, featureEnabled and versionText, and passes the slot views
        // in the superclass's parameter order.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (CommonTopBarView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[21]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (NestedScrollView) bindings[19]
                , (SettingItemView) bindings[15]
                , (SettingItemView) bindings[10]
                , (SettingItemView) bindings[14]
                , (SettingItemView) bindings[13]
                , (SettingItemView) bindings[12]
                , (SettingItemView) bindings[11]
                , (SettingItemView) bindings[17]
                , (SettingItemView) bindings[16]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tag that mapBindings used to find each tagged view once the view is captured.
        this.avatarImage.setTag(null);
        this.vipImage.setTag(null);
        this.messageImage.setTag(null);
        this.settingsImage.setTag(null);
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvNickname = (android.widget.TextView) bindings[6];
        this.tvNickname.setTag(null);
        this.itemMyClasses.setTag(null);
        this.itemCourses.setTag(null);
        this.itemOrders.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemCustomerService.setTag(null);
        this.itemAgreement.setTag(null);
        this.itemPrivacy.setTag(null);
        this.itemCertificate.setTag(null);
        this.itemChangeCourse.setTag(null);
        this.itemWebsite.setTag(null);
        this.vipBadge.setTag(null);
        this.logoutButton.setTag(null);
        this.versionLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 7);
        // Each listener's fixed index, not the number in its field name, picks the branch of
        // onItemClick: mCallback1 above carries 7 and this one carries 15.
        mCallback2 = new ClickListener(this, 15);
        mCallback3 = new ClickListener(this, 3);
        mCallback4 = new ClickListener(this, 10);
        mCallback5 = new ClickListener(this, 4);
        mCallback6 = new ClickListener(this, 16);
        mCallback7 = new ClickListener(this, 11);
        mCallback8 = new ClickListener(this, 5);
        mCallback9 = new ClickListener(this, 13);
        mCallback10 = new ClickListener(this, 12);
        mCallback11 = new ClickListener(this, 8);
        mCallback12 = new ClickListener(this, 6);
        mCallback13 = new ClickListener(this, 2);
        mCallback14 = new ClickListener(this, 14);
        mCallback15 = new ClickListener(this, 1);
        mCallback16 = new ClickListener(this, 9);
        // Queues the first full bind, which attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORing, because 0x10 alone passes all four masks in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the view model and 2 the handler. Other ids return false, and a value of the
        // wrong type throws ClassCastException.
        if (8 == variableId) {
            setViewModel((com.ca.cleaneating.viewmodel.MineViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((com.ca.cleaneating.fragment.MineFragment.MineClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.ca.cleaneating.viewmodel.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of both LiveData masks, so a new view model re-reads both values and
            // moves both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(com.ca.cleaneating.fragment.MineFragment.MineClickHandler Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x8 is in no mask: the handler is read only when a view is clicked, so setting it
            // needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is featureEnabled and field 1 is versionText, matching the ids passed to
        // updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
            case 1 :
                return onChangeViewModelTitle(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only a whole-object change notice marks featureEnabled dirty.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTitle(int fieldId) {
        // The same rule applies to versionText, which sets bit 0x2.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock lets a setter that races this pass mark its
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is missing: the badge flag stays
        // false and the version text stays null.
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFeatureEnabled = null;
        MineViewModel viewModel = this.viewModel;
        java.lang.String viewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelVersionText = null;

        // 0x17 gathers every bit that touches a LiveData value, and the inner masks split it.
        // Example: after featureEnabled changes, dirtyFlags is 0x1. Then 0x1 & 0x15 is nonzero, so
        // the badge is recomputed, while 0x1 & 0x16 is zero, so versionText is neither re-read nor
        // reapplied.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                if (viewModel != null) {
                    // read viewModel.featureEnabled
                    viewModelFeatureEnabled = viewModel.featureEnabled;
                }
                // Observing the current model's LiveData as field 0, or none, keeps an old model's
                // updates from reaching this binding; safeUnbox maps a null value to false.
                updateLiveDataRegistration(0, viewModelFeatureEnabled);
                // read viewModel.featureEnabled.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelFeatureEnabled != null ? viewModelFeatureEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x16L) != 0) {
                if (viewModel != null) {
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                }
                // Field 1 follows the same rule, and a null LiveData leaves the text null.
                updateLiveDataRegistration(1, viewModelVersionText);
                if (viewModelVersionText != null) {
                    // read viewModel.versionText.getValue()
                    viewModelTitleGetValue = viewModelVersionText.getValue();
                }
            }
        }
        // Listeners are attached only on full invalidation. The onItemClick branch for each view
        // is: avatar 8, vip image 3, message image 4, settings image 7, nickname 5, my classes 14,
        // courses 9, orders 13, feedback 12, customer service 11, agreement 10, privacy 16,
        // certificate 15, change course 6, website 1, logout 2.
        if ((dirtyFlags & 0x10L) != 0) {
            this.avatarImage.setOnClickListener(mCallback11);
            this.vipImage.setOnClickListener(mCallback3);
            this.messageImage.setOnClickListener(mCallback5);
            this.settingsImage.setOnClickListener(mCallback1);
            this.tvNickname.setOnClickListener(mCallback8);
            this.itemMyClasses.setOnClickListener(mCallback14);
            this.itemCourses.setOnClickListener(mCallback16);
            this.itemOrders.setOnClickListener(mCallback9);
            this.itemFeedback.setOnClickListener(mCallback10);
            this.itemCustomerService.setOnClickListener(mCallback7);
            this.itemAgreement.setOnClickListener(mCallback4);
            this.itemPrivacy.setOnClickListener(mCallback6);
            this.itemCertificate.setOnClickListener(mCallback2);
            this.itemChangeCourse.setOnClickListener(mCallback12);
            this.itemWebsite.setOnClickListener(mCallback15);
            this.logoutButton.setOnClickListener(mCallback13);
        }
        // Runs on a featureEnabled change, a new view model or full invalidation, and passes the
        // flag to setGone.
        if ((dirtyFlags & 0x15L) != 0) {
            app.util.view.ViewUtilsKt.setGone(this.vipBadge, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Applies versionText through the androidx TextView adapter on the same three triggers
            // as its read.
            TextViewBindingAdapter.setText(this.versionLabel, viewModelTitleGetValue);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View eventHandler) {
        // Every branch reads this.handler once and does nothing when it is null. Indices outside 1
        // to 16 do nothing.
        switch(index) {
            case 1: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    // Indices 1, 2, 8 and 11 all call handleClick with no argument, so the handler
                    // gets no hint of which view was clicked.
                    handler.handleClick();
                }
                break;
            }
            case 2: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    handler.handleClick();
                }
                break;
            }
            case 3: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    // Screens are opened by creating the fragment, giving it an empty Bundle and
                    // pushing it with start on the handler's host.
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    ClassDetailFragment fragment = new ClassDetailFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 4: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    MainFragment host1 = handler.host;
                    // Builds a new MainClickHandler as an inner instance of the host and switches
                    // to tab 1; index 5 does the same.
                    MainFragment.MainClickHandler mainHandler = host1.new MainClickHandler();
                    mainHandler.onTabClick(1);
                }
                break;
            }
            case 5: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    MainFragment host1 = handler.host;
                    MainFragment.MainClickHandler mainHandler = host1.new MainClickHandler();
                    mainHandler.onTabClick(1);
                }
                break;
            }
            case 6: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    // Indices 6 and 7 both open CertificateFragment.
                    CertificateFragment fragment = new CertificateFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 7: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    CertificateFragment fragment = new CertificateFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 8: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    handler.handleClick();
                }
                break;
            }
            case 9: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    // The other screens open the same way: 9 ChangeCourseListFragment, 10
                    // OrderListFragment, 13 FeedbackFragment, 14 ClassListFragment, and 3
                    // ClassDetailFragment.
                    ChangeCourseListFragment fragment = new ChangeCourseListFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 10: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    OrderListFragment fragment = new OrderListFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 11: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    handler.handleClick();
                }
                break;
            }
            case 12: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    // Builds the dialog from three parts: the handler fragment's host activity,
                    // the string CoroutineUtils.getString returns for key customer_service with an
                    // empty default, and a CustomerServiceAction wrapping the handler. It then
                    // shows the dialog.
                    AppCompatActivity activity = handler.fragment.getHostActivity();
                    String customerService = CoroutineUtils.getString("customer_service", "");
                    CustomerServiceAction action = new CustomerServiceAction(handler);
                    new CustomerServiceDialog(activity, customerService, action).show();
                }
                break;
            }
            case 13: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    FeedbackFragment fragment = new FeedbackFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 14: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    SupportFragment host = handler.host;
                    Bundle bundle1 = new Bundle();
                    ClassListFragment fragment = new ClassListFragment();
                    fragment.setArguments(bundle1);
                    host.start((ISupportFragment) fragment);
                }
                break;
            }
            case 15: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    // Opens a WebViewFragment with a fixed title and a URL formed by appending the
                    // agreement page path to ServerSetting.baseUrl(). Index 16 does the same for
                    // the privacy page.
                    handler.host.start((ISupportFragment) WebViewFragment.newInstance("用户服务协议", ServerSetting.baseUrl() + "app/agreement/user.html"));
                }
                break;
            }
            case 16: {
                MineFragment.MineClickHandler handler = this.handler;
                if (handler != null) {
                    handler.host.start((ISupportFragment) WebViewFragment.newInstance("隐私政策", ServerSetting.baseUrl() + "app/agreement/privacy.html"));
                }
                break;
            }
        }
    }
}
