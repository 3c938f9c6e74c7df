/*
 * Binds a main screen's three radio buttons to a MainFragment.TabClickHandler so that each tap
 * selects a tab index. The buttons, the frame, the radio group and the presenter field come from
 * MainBindingBase. Listeners are attached once, when executeBindings sees bit 4 from
 * invalidateAll. setPresenter sets bit 2, which only requests a rebind because the presenter is
 * read at tap time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import com.ca.cleaneating.fragment.MainFragment;
import com.ca.cleaneating.viewmodel.MainViewModel;

import app.ui.listener.ClickListener;

public class MainFragmentBinding extends MainBindingBase implements ClickListener.ClickCallback {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The radio group and frame have no binding expressions and are found by id into slots 4
        // and 5.
        sViewsWithIds.put(R.id.main_btngroup, 4);
        sViewsWithIds.put(R.id.fl, 5);
    }

    // views
    public final RelativeLayout rootLayout;

    public final OnClickListener mOnClickListener2;
    public final OnClickListener mOnClickListener3;
    public final OnClickListener mOnClickListener1;
    // runtime
    public long mDirtyFlags = -1L;

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the FrameLayout, slot 4 the RadioGroup and slots 1 to 3 the radio buttons.
        super(bindingComponent, root, 0, (FrameLayout) bindings[5], (RadioGroup) bindings[4], (RadioButton) bindings[2], (RadioButton) bindings[1], (RadioButton) bindings[3]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbFirst.setTag(null);
        this.rbSecond.setTag(null);
        this.rbThird.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener is built with the id that selects its case in onItemClick: 2, 3 and 1, in
        // this order.
        this.mOnClickListener2 = new ClickListener(this, 2);
        this.mOnClickListener3 = new ClickListener(this, 3);
        this.mOnClickListener1 = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int which, View v) {
        MainFragment.TabClickHandler presenter;

        // Case n selects tab n - 1, so ids 1, 2 and 3 map to tabs 0, 1 and 2; without a presenter
        // a tap does nothing.
        switch (which) {
            case 1:
                presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.selectTab(0);
                }
                break;
            case 2:
                presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.selectTab(1);
                }
                break;
            case 3:
                presenter = this.presenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    presenter.selectTab(2);
                }
                break;
        }
    }

    public void setPresenter(MainFragment.TabClickHandler presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 8 and 2 are reported as set and any other id as false.
        if (8 == variableId) {
            MainViewModel viewModel = (MainViewModel) variable;
        } else if (2 == variableId) {
            setPresenter((MainFragment.TabClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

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

        // rbFirst gets listener 2 and rbSecond listener 1, so tapping rbFirst selects tab 1,
        // rbSecond tab 0 and rbThird tab 2.
        if ((dirtyFlags & 4L) != 0L) {
            this.rbFirst.setOnClickListener(mOnClickListener2);
            this.rbSecond.setOnClickListener(mOnClickListener1);
            this.rbThird.setOnClickListener(mOnClickListener3);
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
