/*
 * Drives the order detail layout from three LiveData fields of OrderViewModel. A visibility flag
 * controls the status, refund and type sections, the order detail supplies the finish-time text,
 * and a second flag controls the finish section. setViewModel, or a change in any observed
 * LiveData, sets a dirty bit and requests a rebind. executeBindings then clears the bits under the
 * lock and refreshes only the views whose own bit, or the view-model or invalidate-all bit, is
 * set. LiveData slots 0, 1 and 2 route back through onFieldChange to the matching onChange method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.view.ViewUtilsKt;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.OrderViewModel;
import com.melbelix.baselib.bean.res.OrderDetailBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

public class OrderDetailBindingImpl extends OrderDetailBinding {
    public final ConstraintLayout finishLayout;
    // dirty bits: 1 pay state, 2 order detail, 4 order status, 8 view model, 16 invalidate all
    public long mDirtyFlags = -1;
    public final RelativeLayout rootLayout;
    /**
     * Maps layout ids to binding slots 6–28; slot 0 is the root and slots 1–5 are views found by
     * their binding tags rather than by id.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ConstraintLayout statusLayout;

    public final ConstraintLayout refundLayout;

    public final ConstraintLayout typeLayout;

    static {
        sViewsWithIds.put(R.id.ctb_orderDetail, 6);
        sViewsWithIds.put(R.id.iv_buySuccessLogo, 7);
        sViewsWithIds.put(R.id.tv_buyState, 8);
        sViewsWithIds.put(R.id.vCircle, 9);
        sViewsWithIds.put(R.id.iv_orderClassHead, 10);
        sViewsWithIds.put(R.id.tv_recommendClassName, 11);
        sViewsWithIds.put(R.id.tv_recommendClassCon, 12);
        sViewsWithIds.put(R.id.tv_shiFuPrice, 13);
        sViewsWithIds.put(R.id.ll_con, 14);
        sViewsWithIds.put(R.id.tv_afterOrderId, 15);
        sViewsWithIds.put(R.id.tv_afterOrderCon, 16);
        sViewsWithIds.put(R.id.tv_afterOrderType, 17);
        sViewsWithIds.put(R.id.tv_afterOrderTypeCon, 18);
        sViewsWithIds.put(R.id.tv_afterOrderRefundType, 19);
        sViewsWithIds.put(R.id.tv_afterOrderRefundTypeCon, 20);
        sViewsWithIds.put(R.id.tv_orderId, 21);
        sViewsWithIds.put(R.id.tv_orderIdCon, 22);
        sViewsWithIds.put(R.id.tv_creatTime, 23);
        sViewsWithIds.put(R.id.tv_creatTimeCon, 24);
        sViewsWithIds.put(R.id.tv_payTime, 25);
        sViewsWithIds.put(R.id.tv_payTimeCon, 26);
        sViewsWithIds.put(R.id.tv_finishTime, 27);
        sViewsWithIds.put(R.id.tv_finishTimeCon, 28);
    }

    public OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 29 is the number of binding slots, covering indices 0–28 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private OrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData slots observed in executeBindings; slot 1 is passed as
        // tvViewMyclass and becomes finishTime.
        super(bindingComponent, root, 3, (CommonTopBarView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[10], (LinearLayout) bindings[14], (TextView) bindings[16], (TextView) bindings[15], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[8], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[1], (View) bindings[9]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each tag is cleared once mapBindings has used it to locate the view.
        this.rootLayout.setTag(null);
        this.statusLayout = (ConstraintLayout) bindings[2];
        this.statusLayout.setTag(null);
        this.refundLayout = (ConstraintLayout) bindings[3];
        this.refundLayout.setTag(null);
        this.typeLayout = (ConstraintLayout) bindings[4];
        this.typeLayout.setTag(null);
        this.finishLayout = (ConstraintLayout) bindings[5];
        this.finishLayout.setTag(null);
        this.finishTime.setTag(null);
        // Lets the binding be looked up later from its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        boolean isZeroState;
        String finishTime;
        boolean isHadFinish;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OrderViewModel viewModel = this.viewModel;
        isZeroState = false;
        finishTime = null;
        isHadFinish = false;
        // 31 is the union of all five bits; with none set, no LiveData is re-registered or read.
        if ((31 & dirtyFlags) != 0) {
            // 25 combines pay state, view model and invalidate-all, so the flag is reread when it
            // changes or when the view model is swapped. Example: only bit 1 set gives 1 & 25 = 1
            // so this block runs, while 1 & 26 = 0 skips the detail block.
            if ((dirtyFlags & 25) != 0) {
                LiveData payState = viewModel != null ? viewModel.refundVisible : null;
                // Registering, even with null, moves the observer in slot 0 to the current
                // LiveData so later changes call onChangePayState.
                updateLiveDataRegistration(0, payState);
                // safeUnbox turns a missing view model or unset value into false.
                isZeroState = safeUnbox(payState != null ? (Boolean) payState.getValue() : null);
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData orderDetail = viewModel != null ? viewModel.orderDetail : null;
                updateLiveDataRegistration(1, orderDetail);
                OrderDetailBean value = orderDetail != null ? (OrderDetailBean) orderDetail.getValue() : null;
                if (value != null) {
                    // A null detail leaves finishTime null, which clears the text below.
                    finishTime = value.getFinishTimeStr();
                }
            }
            // 28 groups the order status bit with the view-model and invalidate-all bits.
            if ((dirtyFlags & 28) != 0) {
                LiveData orderStatus = viewModel != null ? viewModel.purchaseVisible : null;
                updateLiveDataRegistration(2, orderStatus);
                isHadFinish = safeUnbox(orderStatus != null ? (Boolean) orderStatus.getValue() : null);
            }
        }
        // The same flag drives all three sections together.
        if ((25 & dirtyFlags) != 0) {
            ViewUtilsKt.setGone(this.statusLayout, isZeroState);
            ViewUtilsKt.setGone(this.refundLayout, isZeroState);
            ViewUtilsKt.setGone(this.typeLayout, isZeroState);
        }
        if ((28 & dirtyFlags) != 0) {
            ViewUtilsKt.setGone(this.finishLayout, isHadFinish);
        }
        // Uses the same bits as the read above, so a pay state or status change never rewrites the
        // text.
        if ((dirtyFlags & 26) != 0) {
            TextViewBindingAdapter.setText(this.finishTime, finishTime);
        }
    }

    public void setViewModel(OrderViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in masks 25, 26 and 28, so a new view model re-registers and rereads all
            // three LiveData.
            this.mDirtyFlags |= 8;
        }
        // 8 is the view model's property id, the same id setVariable accepts.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int localFieldId, Object variable) {
        boolean variableSet = true;
        // Only id 8 is known; other ids return false so the caller can tell the variable was not
        // set.
        if (8 == localFieldId) {
            setViewModel((OrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        MutableLiveData liveData;
        // The case numbers are the slots given to updateLiveDataRegistration; the LiveData object
        // itself is not inspected.
        switch (localFieldId) {
            case 0:
                MutableLiveData liveData2 = (MutableLiveData) object;
                return onChangePayState(fieldId);
            case 1:
                liveData = (MutableLiveData) object;
                return onChangeOrderDetail(fieldId);
            case 2:
                liveData = (MutableLiveData) object;
                return onChangeOrderStatus(fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeOrderDetail(int fieldId) {
        // fieldId 0 means the whole value changed; returning true makes the framework request a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOrderStatus(int fieldId) {
        // Same rule as onChangeOrderDetail, but for the purchaseVisible slot and bit 4.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangePayState(int fieldId) {
        // Same rule for the refundVisible slot and bit 1.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the initial -1, counts as pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ored, since bit 16 alone already satisfies every mask in
            // executeBindings.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }
}
