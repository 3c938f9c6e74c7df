/*
 * Binds the player screen by forwarding two variables, the search action as player info and the
 * PlayerViewModel, into an included controls binding. Setters record a dirty bit and request a
 * rebind. executeBindings passes only the changed variables down and then always flushes the
 * included binding, so its views update in the same pass. Lifecycle owner, invalidation and
 * pending checks are all forwarded to the included binding, which the base class registered in
 * observed slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ca.cleaneating.R;
import com.ca.cleaneating.activity.MainActivity;
import com.ca.cleaneating.viewmodel.MainViewModel;
import com.ca.cleaneating.viewmodel.PlayerViewModel;

public class PlayerBindingImpl extends PlayerBinding {
    /**
     * Size 3 equals the binding slot count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        String[] strArr = new String[]{"fragment_float_player"};
        int[] argRes = {1};
        int[] iArr = new int[]{R.layout.fragment_float_player};
        // Index 0 is the parent slot holding the include; its one included layout lands in slot 1,
        // which mapBindings fills with a binding object rather than a view.
        sIncludes.layouts[0] = strArr;
        sIncludes.indexes[0] = argRes;
        sIncludes.layoutIds[0] = iArr;
        sViewsWithIds = new SparseIntArray();
        // Only the frame at slot 2 is located by id.
        sViewsWithIds.put(R.id.fl, 2);
    }

    public PlayerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private PlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the one observed slot, used for the included controls binding.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (FrameLayout) bindings[2], (PlayerControlsBinding) bindings[1]);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        MainActivity.SearchAction playerInfo;
        PlayerViewModel playerViewModel;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        playerInfo = this.playerInfo;
        playerViewModel = this.playerViewModel;
        // 24 is the view-model bit 8 plus invalidate-all 16, and 20 below is player-info bit 4
        // plus 16. Example: after setPlayerInfo alone the flags are 4, so only setPlayerInfo is
        // forwarded.
        boolean z = (dirtyFlags & 24) != 0;
        if ((20 & dirtyFlags) != 0) {
            this.controlsBinding.setPlayerInfo(playerInfo);
        }
        if (z) {
            this.controlsBinding.setPlayerViewModel(playerViewModel);
        }
        // Runs on every pass, including one triggered only by bit 1, so the included binding's own
        // pending changes are applied now.
        this.controlsBinding.executePendingBindings();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps LiveData used by the included binding tied to the same lifecycle.
        this.controlsBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setPlayerInfo(MainActivity.SearchAction playerInfo) {
        this.playerInfo = playerInfo;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 2 and 7 are the property ids that setVariable maps to these two setters.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public void setPlayerViewModel(PlayerViewModel playerViewModel) {
        this.playerViewModel = playerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        if (8 == localFieldId) {
            MainViewModel mainViewModel = (MainViewModel) variable;
        } else if (2 == localFieldId) {
            setPlayerInfo((MainActivity.SearchAction) variable);
        } else if (7 != localFieldId) {
            return false;
        } else {
            setPlayerViewModel((PlayerViewModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included controls binding registered by setContainedBinding.
        if (localFieldId != 0) {
            return false;
        }
        PlayerControlsBinding playerControlsBinding = (PlayerControlsBinding) object;
        return onChangeControlsBinding(fieldId);
    }

    public final boolean onChangeControlsBinding(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask checks bit 1, but any nonzero flag still makes executeBindings run and
                // flush the included binding.
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a flush of this binding is not
        // skipped.
        if (this.controlsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 satisfies both masks, so the next pass forwards both variables.
            this.mDirtyFlags = 16;
        }
        // Invalidated before requestRebind so the flush in executeBindings redraws it fully.
        this.controlsBinding.invalidateAll();
        requestRebind();
    }
}
