/*
 * Binds a login screen's three text views to a LoginFragment2.LoginPresenter so that taps end up
 * in onItemClick. The views and the presenter field that setPresenter fills are inherited from
 * CourseBindingBase. Nothing is observed: mDirtyFlags uses bit 2 for the presenter and bit 4 for
 * full invalidation. Only bit 4 makes executeBindings attach the listeners. Every tap ends in the
 * host activity's onBackPressed, and one case shows a toast first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MainViewModel;

import app.ui.fragment.LoginFragment2;
import app.ui.listener.ClickListener;
import app.util2.ToastUtil;

public class LoginBinding extends CourseBindingBase implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with no binding expression, found by id into slots 4 and 5.
        sViewsWithIds.put(R.id.iv_logo, 4);
        sViewsWithIds.put(R.id.tv_tip, 5);
    }

    // views
    public final RelativeLayout rootLayout;

    public final OnClickListener mOnClickListener3;
    public final OnClickListener mOnClickListener1;
    public final OnClickListener mOnClickListener2;
    // runtime
    public long mDirtyFlags = -1L;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and slots 1 to 3 are the three clickable text views.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvFirst.setTag(null);
        this.tvSecond.setTag(null);
        this.tvThird.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Field numbers differ from the ids passed: mOnClickListener3 is built with 2,
        // mOnClickListener1 with 3 and mOnClickListener2 with 1.
        this.mOnClickListener3 = new ClickListener(this, 2);
        this.mOnClickListener1 = new ClickListener(this, 3);
        this.mOnClickListener2 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int which, View v) {
        LoginFragment2.LoginPresenter presenter;

        // Tracing the wiring in executeBindings: tvFirst leads to case 3, tvSecond to case 1 and
        // tvThird to case 2, so only tvThird shows the toast before going back.
        switch (which) {
            case 1:
                presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.fragment.getHostActivity().onBackPressed();
                }
                break;
            case 2:
                presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    ToastUtil.show(presenter.fragment.getHostActivity(), "登录成功，请继续绑定手机");
                    presenter.fragment.getHostActivity().onBackPressed();
                }
                break;
            case 3:
                presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.fragment.getHostActivity().onBackPressed();
                }
                break;
        }
    }

    /**
     * Bit 2 triggers a rebind but no view update, because the presenter is read only when a view
     * is tapped.
     */
    public void setPresenter(LoginFragment2.LoginPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Reports ids 8 and 2 as set and any other id as false; a value of the wrong type for either
     * id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        } else if (2 == variableId) {
            setPresenter((LoginFragment2.LoginPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No LiveData is registered (zero local fields), so field changes never affect this binding.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 4 from invalidateAll reaches here, so the listeners are set once.
        if ((dirtyFlags & 4L) != 0L) {
            this.tvFirst.setOnClickListener(mOnClickListener1);
            this.tvSecond.setOnClickListener(mOnClickListener2);
            this.tvThird.setOnClickListener(mOnClickListener3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 4, the only bit executeBindings checks.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
