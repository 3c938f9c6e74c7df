/*
 * Shows or hides parts of a certificate screen from two LiveData flags of the view model,
 * emptyVisible and listVisible. Each flag has its own observer slot (0 and 1) and its own dirty
 * bit (0x1 and 0x2), and the view model has bit 0x4 and invalidateAll has 0x8. onFieldChange sets
 * a flag's bit when its LiveData changes. executeBindings then re-reads only the flags whose own
 * bit, or the view-model or full-invalidation bit, is set, and passes the unboxed values to
 * setGone for the matching views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.CertificateViewModel;

public class CertificateBinding extends AbstractCertificateBinding {

    /**
     * Views with an id but no binding expression, mapped to their slots; slots 0 to 5 hold the
     * root and the views that are bound.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ctb_myCertificate, 6);
        sViewsWithIds.put(R.id.iv_head, 7);
        sViewsWithIds.put(R.id.cn_con, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_certificateNum, 10);
    }
    public final android.widget.RelativeLayout rootLayout;

    public CertificateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private CertificateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields, matching the two LiveData slots registered in
        // executeBindings.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.certificateLayout.setTag(null);
        this.statusImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.certNumText = (android.widget.TextView) bindings[5];
        this.certNumText.setTag(null);
        this.certificateList.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public final android.widget.TextView certNumText;

    public void setViewModel(CertificateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new view model dirties both flag paths, since masks 0xd and 0xe each include 0x4.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in both masks, so a full invalidation reads both flags and updates every
            // bound view.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((CertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is emptyVisible and 1 is
        // listVisible. Returning true makes the library schedule a rebind.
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
        java.lang.Boolean viewModelFirstLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSecondLiveData = null;
        java.lang.Boolean viewModelSecondLiveDataGetValue = null;
        CertificateViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFirstLiveData1 = null;
        boolean viewModelFirstLiveDataGetValue = false;
        boolean viewModelUnCommit = false;

        // 0xd is 0x1, 0x4 or 0x8, the emptyVisible path; 0xe is 0x2, 0x4 or 0x8, the listVisible
        // path. Example: if only listVisible changed, dirty is 0x2, so 0x2 & 0xd is 0 and the
        // first block is skipped, while 0x2 & 0xe is 2 and the list views update.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel != null ? viewModel.emptyVisible : null
                    viewModelFirstLiveData1 = ((viewModel != null) ? (viewModel.emptyVisible) : (null));
                    // Re-registering on each pass moves observation to whatever LiveData the
                    // current view model holds; a null view model passes null, which stops
                    // observing slot 0.
                    updateLiveDataRegistration(0, viewModelFirstLiveData1);

                    if (viewModelFirstLiveData1 != null) {
                        viewModelFirstLiveData = viewModelFirstLiveData1.getValue();
                    }
                    // safeUnbox turns a null value, whether from a null view model, a null
                    // LiveData or an unset value, into false.
                    viewModelUnCommit = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFirstLiveData);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel != null ? viewModel.listVisible : null
                    viewModelSecondLiveData = ((viewModel != null) ? (viewModel.listVisible) : (null));
                    updateLiveDataRegistration(1, viewModelSecondLiveData);

                    if (viewModelSecondLiveData != null) {
                        viewModelSecondLiveDataGetValue = viewModelSecondLiveData.getValue();
                    }
                    viewModelFirstLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSecondLiveDataGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The listVisible value, held in viewModelFirstLiveDataGetValue, drives both the
            // certificate layout and its list.
            app.util.view.ViewUtilsKt.setGone(this.certificateLayout, viewModelFirstLiveDataGetValue);
            app.util.view.ViewUtilsKt.setGone(this.certificateList, viewModelFirstLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The emptyVisible value, held in viewModelUnCommit, drives the status image, the
            // certificate number and the status text together.
            app.util.view.ViewUtilsKt.setGone(this.statusImage, viewModelUnCommit);
            app.util.view.ViewUtilsKt.setGone(this.certNumText, viewModelUnCommit);
            app.util.view.ViewUtilsKt.setGone(this.statusText, viewModelUnCommit);
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
