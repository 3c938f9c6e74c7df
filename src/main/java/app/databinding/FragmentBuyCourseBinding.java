/*
 * Binds the buy-course layout to a view model and a click handler. The view model's order LiveData
 * is observed as local field 0: executeBindings reads its current value, writes the training name
 * and highlights into two text views and re-registers the observer each time. A change to the
 * order comes back through onFieldChange, sets bit 0x1 and requests a rebind. Four click
 * listeners, attached on the first pass, send taps through onItemClick to the handler, which is
 * read at tap time, so setting it updates no view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.BuyCourseViewModel;

import app.ui.fragment.BuyCourseFragment;

public class FragmentBuyCourseBinding extends BuyCourseBaseBinding implements app.ui.listener.ClickListener.ClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 are not listed here; they hold the views the bindings touch and are filled
        // from their binding tags, which the constructor clears below.
        sViewsWithIds.put(R.id.ctb_buyCourse, 7);
        sViewsWithIds.put(R.id.iv_buyCourseBg, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.iv_courseHead, 10);
        sViewsWithIds.put(R.id.tv_price, 11);
        sViewsWithIds.put(R.id.tv_underLinePrice, 12);
        sViewsWithIds.put(R.id.tv_underLinePriceCon, 13);
        sViewsWithIds.put(R.id.cn_zhifu, 14);
        sViewsWithIds.put(R.id.rv_courseStartTime, 15);
        sViewsWithIds.put(R.id.tv_choosePayMethod, 16);
        sViewsWithIds.put(R.id.wx_iv, 17);
        sViewsWithIds.put(R.id.tv_price2, 18);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public FragmentBuyCourseBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }
    private FragmentBuyCourseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single LiveData registered
        // under id 0 in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBuy.setTag(null);
        this.tvTrainingName.setTag(null);
        this.tvTrainingHighlights.setTag(null);
        this.llPayTypeOne.setTag(null);
        this.ivPayTypeTwo.setTag(null);
        this.llPayTypeTwo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.listener.ClickListener(this, 3);
        // Each code selects a case in onItemClick: code 3 goes on ivPayTypeTwo, code 1 on
        // llPayTypeOne, code 4 on tvBuy and code 2 on llPayTypeTwo.
        mCallback1 = new app.ui.listener.ClickListener(this, 1);
        mCallback4 = new app.ui.listener.ClickListener(this, 4);
        mCallback2 = new app.ui.listener.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int code, View view) {
        // Codes 2 and 3 share a case, so tapping llPayTypeTwo or its icon ivPayTypeTwo both select
        // pay type 2; code 1 selects type 1 and code 4 starts payment. With no handler set the tap
        // is dropped.
        switch(code) {
            case 1:
            {
                app.ui.fragment.BuyCourseFragment.BuyCourseCallbacks mClickHandler = this.mClickHandler;
                boolean fromBinding = (mClickHandler != null);
                if (fromBinding) {
                    mClickHandler.selectPayType(1);
                }
                break;
            }
            case 2:
            case 3:
            {
                app.ui.fragment.BuyCourseFragment.BuyCourseCallbacks mClickHandler = this.mClickHandler;
                boolean fromBinding = (mClickHandler != null);
                if (fromBinding) {
                    mClickHandler.selectPayType(2);
                }
                break;
            }
            case 4:
            {
                app.ui.fragment.BuyCourseFragment.BuyCourseCallbacks mClickHandler = this.mClickHandler;
                boolean fromBinding = (mClickHandler != null);
                if (fromBinding) {
                    mClickHandler.payMoney();
                }
                break;
            }
        }
    }

    /**
     * Marks bit 0x2; since 0x2 & 0xb is non-zero, the next executeBindings re-reads the order
     * LiveData from the new view model and moves the observer to it.
     */
    public void setViewModel(@Nullable BuyCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Marks bit 0x4, which neither 0xb nor 0x8 includes, so the rebind requested here updates no
     * view; the new handler is only used when onItemClick runs.
     */
    public void setClickHandler(@Nullable BuyCourseFragment.BuyCourseCallbacks ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (8 == variableId) {
            setViewModel((BuyCourseViewModel) variable);
        } else if (2 == variableId) {
            setClickHandler((BuyCourseFragment.BuyCourseCallbacks) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the order LiveData, is observed, so any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        // the cast only checks the type of the observed order
        MutableLiveData<?> viewModelOrder = (MutableLiveData<?>) object;
        return onChangeViewModelOrder(fieldId);
    }

    public final boolean onChangeViewModelOrder(int fieldId) {
        // field id 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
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
            // Sets only bit 0x8; because 0xb includes 0x8, a full invalidation recomputes the
            // order texts as well as attaching the listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ca.cleaneating.viewmodel.BuyCourseViewModel viewModel = mViewModel;
        java.lang.String viewModelOrderTrainingName = null;
        com.melbelix.baselib.bean.res.ToOrderBean viewModelGetOrderValue = null;
        java.lang.String viewModelOrderTrainingHighlights = null;
        androidx.lifecycle.LiveData<com.melbelix.baselib.bean.res.ToOrderBean> viewModelOrder = null;

        // 0xb is 0x1 | 0x2 | 0x8: an order change, a new view model or a full invalidation.
        // Example: after setViewModel alone dirtyFlags is 0x2, so this block runs but the listener
        // block below does not.
        if ((dirtyFlags & 0xbL) != 0) {
                // A null view model leaves viewModelOrder null, so the registration below drops
                // any earlier observer and both text views are set to null.
                if (viewModel != null) {
                    // read viewModel.order
                    viewModelOrder = viewModel.orderBean;
                }
                // Once a lifecycle owner is set on the binding, this makes later changes of the
                // LiveData reach onFieldChange with localFieldId 0; passing a different LiveData
                // than last time replaces the earlier registration.
                updateLiveDataRegistration(0, viewModelOrder);

                if (viewModelOrder != null) {
                    // read viewModel.order.getValue()
                    viewModelGetOrderValue = viewModelOrder.getValue();
                }

                // An order LiveData with no value yet gives null for both texts instead of a
                // failure.
                if (viewModelGetOrderValue != null) {
                    // read viewModel.order.getValue().getTrainingName()
                    viewModelOrderTrainingName = viewModelGetOrderValue.getTrainingName();
                    // read viewModel.order.getValue().getTrainingHighlights()
                    viewModelOrderTrainingHighlights = viewModelGetOrderValue.getTrainingHighlights();
                }
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvBuy.setOnClickListener(mCallback4);
            this.llPayTypeOne.setOnClickListener(mCallback1);
            this.ivPayTypeTwo.setOnClickListener(mCallback3);
            this.llPayTypeTwo.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingName, viewModelOrderTrainingName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrainingHighlights, viewModelOrderTrainingHighlights);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.order
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
