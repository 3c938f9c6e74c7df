/*
 * Binds the laboratory layout to a click handler. The constructor wraps click codes 1 and 2 in
 * ClickListener objects with this binding as callback; the first executeBindings attaches them to
 * the two layouts, and a tap runs onItemClick, which reads the current handler and asks it to
 * select item 0 or 1. Setting the handler only marks bit 0x2, which executeBindings ignores, so
 * listeners are never re-attached for it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LaboratoryViewModel;

import app.ui.fragment.ContractUsFragment;

public class ActivityLaboratoryBinding extends AbstractLaboratoryBinding implements app.ui.listener.ClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2, the two clickable layouts, are not listed here; mapBindings fills them
        // from their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.ctb_labora, 3);
        sViewsWithIds.put(R.id.Gline, 4);
        sViewsWithIds.put(R.id.rv_laboratory, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityLaboratoryBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityLaboratoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mLayoutFirst.setTag(null);
        this.mLayoutSecond.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.ui.listener.ClickListener(this, 2);
        // The codes passed here must match the case labels in onItemClick; mCallback2 goes on
        // mLayoutFirst and mCallback1 on mLayoutSecond.
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int code, View view) {
        // A tap on mLayoutFirst arrives as code 2 and calls selectItem(1); a tap on mLayoutSecond
        // arrives as code 1 and calls selectItem(0). With no handler set, the tap does nothing.
        switch(code) {
            case 1:
            {
                app.ui.fragment.ContractUsFragment.LaboratoryClickHandler mClickHandler = this.mClickHandler;
                boolean fromBinding = (mClickHandler != null);
                if (fromBinding) {
                    mClickHandler.selectItem(0);
                }
                break;
            }
            case 2:
            {
                app.ui.fragment.ContractUsFragment.LaboratoryClickHandler mClickHandler = this.mClickHandler;
                boolean fromBinding = (mClickHandler != null);
                if (fromBinding) {
                    mClickHandler.selectItem(1);
                }
                break;
            }
        }
    }

    public void setClickHandler(@Nullable ContractUsFragment.LaboratoryClickHandler ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 8 is accepted after only a cast; id 2 goes to setClickHandler; every other id returns
        // false so the caller learns the variable does not belong here.
        if (8 == variableId) {
            // not used by any binding; the cast only checks the type
            LaboratoryViewModel viewModel = (LaboratoryViewModel) variable;
        } else {
            if (2 != variableId) {
                return false;
            }
            setClickHandler((ContractUsFragment.LaboratoryClickHandler) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x4 is set only by invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation, not when the handler changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mLayoutFirst.setOnClickListener(mCallback2);
            this.mLayoutSecond.setOnClickListener(mCallback1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
