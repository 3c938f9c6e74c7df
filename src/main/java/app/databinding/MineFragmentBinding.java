/*
 * Binds a profile-style screen to a MineViewModel, hiding two groups of views from two
 * LiveData<Boolean> flags. setViewModel and the LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits, re-registers the LiveData it reads
 * and updates only the matching views. Bits are 1 for debugEnabled, 2 for autoLoginEnabled, 4 for
 * the view model and 8 for full invalidation. ivHead, rvList, tvTitle, tvEmpty and the viewModel
 * field come from MineListBindingBase, and there are no click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.util.view.ViewUtilsKt;

public class MineFragmentBinding extends MineListBindingBase {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The top bar has no binding expression and is found by id into slot 6.
        sViewsWithIds.put(R.id.ctb_changeCourseList, 6);
    }

    // views
    public final RelativeLayout rootLayout;

    public final TextView mTvTitle;

    // runtime
    public long mDirtyFlags = -1L;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

	private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per observed LiveData; slot 2 becomes mTvTitle here, a view
        // separate from the inherited tvTitle.
        super(bindingComponent, root, 2, (CommonTopBarView) bindings[6], (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]);
        this.ivHead.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mTvTitle = (TextView) bindings[2];
        this.mTvTitle.setTag(null);
        this.rvList.setTag(null);
        this.tvTitle.setTag(null);
        this.tvEmpty.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so changes made during the update set new
        // bits for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        boolean ivHeadGone = false;
        boolean rvListGone = false;
        MineViewModel viewModel = this.viewModel;

        // 13 = 8 + 4 + 1 and 14 = 8 + 4 + 2, with 15 their union. A new view model (bit 4)
        // re-reads both flags, while a debugEnabled change (bit 1) passes only the 13 checks.
        if ((dirtyFlags & 15L) != 0L) {
            if ((dirtyFlags & 13L) != 0L) {
                LiveData<Boolean> observableDebug = null;
                if (viewModel != null) {
                    observableDebug = viewModel.debugEnabled;
                }

                // Slot 0 watches debugEnabled, so its changes return through onFieldChange with
                // localFieldId 0.
                this.updateLiveDataRegistration(0, observableDebug);

                // A null view model or a null value unboxes to false.
                ivHeadGone = ViewDataBinding.safeUnbox(observableDebug != null ? observableDebug.getValue() : null);
            }

            if ((dirtyFlags & 14L) != 0L) {
                LiveData<Boolean> observableLogin = null;

                if (viewModel != null) {
                    observableLogin = viewModel.autoLoginEnabled;
                }

                this.updateLiveDataRegistration(1, observableLogin);
                rvListGone = ViewDataBinding.safeUnbox(observableLogin != null ? observableLogin.getValue() : null);
            }
        }

        // debugEnabled drives ivHead and mTvTitle together.
        if ((dirtyFlags & 13L) != 0L) {
            ViewUtilsKt.setGone(this.ivHead, (boolean) ivHeadGone);
            ViewUtilsKt.setGone(this.mTvTitle, (boolean) ivHeadGone);
        }

        // autoLoginEnabled drives rvList, tvTitle and tvEmpty together.
        if ((dirtyFlags & 14L) != 0L) {
            ViewUtilsKt.setGone(this.rvList, (boolean) rvListGone);
            ViewUtilsKt.setGone(this.tvTitle, (boolean) rvListGone);
            ViewUtilsKt.setGone(this.tvEmpty, (boolean) rvListGone);
        }
    }

    /**
     * Bit 4 is in both masks, and property id 8 is the id setVariable accepts.
     */
    public void setViewModel(MineViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((MineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is debugEnabled and slot 1 autoLoginEnabled, matching the
        // updateLiveDataRegistration calls.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<Boolean> debugEnabled = (MutableLiveData<Boolean>) object;
                return onChangeViewModelDebugEnabled(fieldId);
            }
            case 1: {
                MutableLiveData<Boolean> autoLoginEnabled = (MutableLiveData<Boolean>) object;
                return onChangeViewModelAutoLoginEnabled(fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeViewModelAutoLoginEnabled(int fieldId) {
        // Only fieldId 0, the value change, marks bit 2.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelDebugEnabled(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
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
            // Replaces pending bits with 8, which both masks include, so both flags are re-read on
            // the next pass.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
