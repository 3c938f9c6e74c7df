/*
 * Binding for a message screen that passes the boolean held by the view model's LiveData to
 * setGone for an image and a text view. Changes arrive by three paths: invalidateAll, setViewModel
 * and the LiveData observer. Each sets a bit in dirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and applies the value. The LiveData is
 * watched through local field slot 0, so onFieldChange and updateLiveDataRegistration must use the
 * same index.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MessageViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

@SuppressWarnings("unchecked")
public class MessageBindingImpl extends MessageBinding {

    /**
     * Maps layout ids to their slot in the bindings array, here slots 3 and 4. mapBindings fills
     * the other slots, 0 to 2, without this map.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ctb_message, 3);
        viewIdMap.put(R.id.rv_message, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView messageText;
    // runtime flags
    public long dirtyFlags = -1L;

    public MessageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private MessageBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root,
                               @NonNull final Object[] bindings) {
        super(bindingComponent, root, 1
                , (CommonTopBarView) bindings[3]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[4]
        );
        mImageView.setTag(null);
        // views
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // views
        messageText = (TextView) bindings[2];
        messageText.setTag(null);
        // root tag and view tree
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 8 is the same id setViewModel passes to notifyPropertyChanged, and any other id returns
        // false as not handled.
        if (8 == variableId) {
            setViewModel((MessageViewModel) variable);
            return true;
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable final MessageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked block means a change that arrives during
        // binding sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewsGone = false;
        final MessageViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> viewsGoneLiveData = null;
            // get LiveData
            // get Boolean from {@code LiveData<Boolean>.getValue()}
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewsGoneLiveData = viewModel.viewsGone;
                }
            }

            // Points slot 0 at the current LiveData and drops the observer on any earlier one.
            // With no view model, null is passed and the slot is just cleared.
            updateLiveDataRegistration(0, viewsGoneLiveData);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData gives false to setGone.
            viewsGone = androidx.databinding.ViewDataBinding.safeUnbox(viewsGoneLiveData != null ? viewsGoneLiveData.getValue() : null);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            app.util.view.ViewUtilsKt.setGone(this.mImageView, viewsGone);

            app.util.view.ViewUtilsKt.setGone(this.messageText, viewsGone);
        }
    }

    /**
     * Only fieldId 0, the id a LiveData change is reported with, sets bit 0x1 and returns true so
     * that a rebind is scheduled.
     */
    private boolean onChangeViewModelLiveData(final MutableLiveData<Boolean> liveData, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveData((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
}
