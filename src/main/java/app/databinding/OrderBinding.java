/*
 * Shows or hides the order list and the empty-state hint from two LiveData flags of the view
 * model. emptyVisible is observed in slot 0 with dirty bit 0x1, and listVisible in slot 1 with bit
 * 0x2; setViewModel sets 0x4 and invalidateAll sets 0x8. When a flag changes, onFieldChange sets
 * its bit and the library schedules executeBindings, which re-reads only the affected flags and
 * passes them to setGone.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.OrderViewModel;

public class OrderBinding extends OrderBindingBase {

    /**
     * Only the top bar is mapped by resource id, to slot 4; slots 0 to 3 hold the root, the list,
     * the hint image and the title text.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_myOrder, 4);
    }
    public final android.widget.RelativeLayout rootLayout;

    public OrderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private OrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData slots. The title text is kept in this class
        // rather than in the base, so it is assigned after super.
        super(bindingComponent, root, 2
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.hintImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.orderList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public final android.widget.TextView titleText;

    public void setViewModel(OrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, because the flags are never zero
        // before that pass clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both 0xd and 0xe, so both flags are read and every bound view is
            // updated.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((OrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is emptyVisible and 1 is listVisible. Returning
        // true makes the library request a rebind.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFirstLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeViewModelFirstLiveData(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSecondLiveData = (androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object;
                return onChangeViewModelSecondLiveData(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFirstLiveData(int fieldId) {
        // A field id other than 0 returns false, leaving the flags unchanged, and no rebind is
        // requested.
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSecondLiveData(int fieldId) {
        switch (fieldId) {
            // 0: the whole observed value changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelSecondLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondLiveData1 = null;
        boolean viewModelSecondLiveDataGetValue = false;
        OrderViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelFirstLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstLiveData = null;
        boolean viewModelFirstLiveDataGetValue1 = false;

        // Example: after setViewModel, dirty is 0x4; 0x4 & 0xd and 0x4 & 0xe are both 4, so both
        // LiveData are re-registered against the new view model and all three views refresh.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel != null ? viewModel.emptyVisible : null
                    viewModelFirstLiveData = ((viewModel) != (null)) ? (viewModel.emptyVisible) : (null);
                    // Passing null when the view model is null drops the old observer for slot 0,
                    // so the previous LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, viewModelFirstLiveData);

                    if (viewModelFirstLiveData != null) {
                        viewModelFirstLiveDataGetValue = viewModelFirstLiveData.getValue();
                    }
                    // A missing view model, LiveData or value unboxes to false.
                    viewModelFirstLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstLiveDataGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null ? viewModel.listVisible : null
                    viewModelSecondLiveData1 = ((viewModel) != (null)) ? (viewModel.listVisible) : (null);
                    updateLiveDataRegistration(1, viewModelSecondLiveData1);

                    if (viewModelSecondLiveData1 != null) {
                        viewModelSecondLiveData = viewModelSecondLiveData1.getValue();
                    }
                    viewModelSecondLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondLiveData);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // listVisible drives only the order list.
            app.util.view.ViewUtilsKt.setGone(this.orderList, viewModelSecondLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // emptyVisible drives the hint image and the title text together.
            app.util.view.ViewUtilsKt.setGone(this.hintImage, viewModelFirstLiveDataGetValue1);
            app.util.view.ViewUtilsKt.setGone(this.titleText, viewModelFirstLiveDataGetValue1);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
