/*
 * Concrete data binding over MineBindingBase: it maps twenty views, observes two LiveData fields
 * of MineViewModel and routes three click sources through onItemClick to the
 * ChangeCourseDetailActions listener. Change callbacks and setters OR bits into dirtyFlags under a
 * lock and request a rebind; executeBindings swaps the flags out and uses masks to update only the
 * affected views. Bit 1 marks a campInfo change, bit 2 a pendingText change, bit 4 a new view
 * model, bit 8 a new listener and bit 16 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MineViewModel;
import com.melbelix.baselib.bean.res.TrainingCampInfoBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.util2.ToastUtil;
import app.ui.listener.ClickListener;
import app.ui.fragment.ChangeCourseDetailFragment;
import app.ui.fragment.ReasonConfirmListener;
import app.ui.dialog.CourseChangeDialog;

public class TrainingCampBindingImpl extends MineBindingBase implements ClickListener.ClickCallback{

    /**
     * Maps layout view ids to slots 7 to 19 of the bindings array; slots 0 to 6 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray SPARSE_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    /**
     * Held here rather than in the base class; it shows the view model's pendingText.
     */
    public final TextView tvTrainingName;
    /**
     * Source ids decide the action in onItemClick: 1 (avatar) and 3 (name) go back, and 2 (level)
     * checks the selections before opening the change dialog.
     */
    public final View.OnClickListener nameClickListener;
    public final View.OnClickListener levelClickListener;
    public final View.OnClickListener avatarClickListener;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.ctb_SelectOpenTime, 7);
        SPARSE_IDS.put(R.id.nsl, 8);
        SPARSE_IDS.put(R.id.iv_buyCourseBg, 9);
        SPARSE_IDS.put(R.id.view, 10);
        SPARSE_IDS.put(R.id.iv_courseHead, 11);
        SPARSE_IDS.put(R.id.tvStartTimeTip, 12);
        SPARSE_IDS.put(R.id.cn_zhifu, 13);
        SPARSE_IDS.put(R.id.rv_courseStartTime, 14);
        SPARSE_IDS.put(R.id.rv_reason, 15);
        SPARSE_IDS.put(R.id.et_otherReason, 16);
        SPARSE_IDS.put(R.id.ctb_changeCourseDetail, 17);
        SPARSE_IDS.put(R.id.cn_bottom, 18);
        SPARSE_IDS.put(R.id.gLine, 19);
    }

    public TrainingCampBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, null, SPARSE_IDS));
    }

    // the views are mapped once and then handed to the base class
    private TrainingCampBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for campInfo and slot 1 for
        // pendingText.
        super(bindingComponent, view, 2, (ConstraintLayout) bindings[18], (LinearLayout) bindings[13], (CommonTopBarView) bindings[17], (CommonTopBarView) bindings[7], (EditText) bindings[16], (Guideline) bindings[19], (ImageView) bindings[4], (ImageView) bindings[9], (ImageView) bindings[11], (NestedScrollView) bindings[8], (RecyclerView) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[12], (View) bindings[10]);
        this.dirtyFlags = -1L;
        this.ivAvatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTrainingName = (TextView) bindings[3];
        this.tvTrainingName.setTag(null);
        this.tvName.setTag(null);
        this.tvLevel.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFans.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.nameClickListener = new ClickListener(this, 3);
        this.levelClickListener = new ClickListener(this, 2);
        this.avatarClickListener = new ClickListener(this, 1);
        // invalidateAll sets bit 16, which is in every mask of executeBindings, so the first pass
        // installs the listeners and fills all three bound labels; these are null while no view
        // model is set.
        invalidateAll();
    }

    /**
     * Handles slot 1, pendingText: fieldId 0 marks bit 2, so only tvTrainingName is refreshed.
     */
    private boolean onChangeViewModelName(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, campInfo: fieldId 0 marks bit 1, so tvFollow and tvFans are refreshed.
     */
    private boolean onChangeViewModelTraining(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        ChangeCourseDetailFragment.ChangeCourseDetailActions changeCourseDetailActions;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3 && this.listener != null) {
                    changeCourseDetailActions = this.listener;
                    changeCourseDetailActions.fragment.requireActivity().onBackPressed();
                }
                return;
            }
            if (this.listener != null) {
                changeCourseDetailActions = this.listener;
                // Checks run in order: with no start time chosen, a toast asks for one, and the
                // reason is checked only after that. The CourseChangeDialog opens only when both
                // are set.
                if (changeCourseDetailActions.fragment.timeSelected) {
                    if (changeCourseDetailActions.fragment.reasonSelected) {
                        new CourseChangeDialog(changeCourseDetailActions.fragment.requireActivity(), new ReasonConfirmListener(changeCourseDetailActions)).show();
                    } else {
                        ToastUtil.show(changeCourseDetailActions.fragment.requireActivity(), "请选择调期原因");
                    }
                } else {
                    ToastUtil.show(changeCourseDetailActions.fragment.requireActivity(), "请选择开营时间");
                }
            }
            return;
        }
        if (this.listener != null) {
            changeCourseDetailActions = this.listener;
            changeCourseDetailActions.fragment.requireActivity().onBackPressed();
        }
    }

    @Override
    public void executeBindings() {
        String trainingName;
        String pendingText;
        long dirty;
        // Copying and clearing in one locked step keeps any bit set during this pass for the next
        // one.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MineViewModel mineViewModel = this.viewModel;
        // Mask 23 is bits 1, 2, 4 and 16. Bit 8 is left out because a listener change needs no
        // view update.
        long viewModelDirty = dirty & 23L;
        if (viewModelDirty != 0L) {
            // Mask 21 (bits 1, 4, 16) covers what can change the training name; mask 22 (bits 2,
            // 4, 16) covers the pending text.
            if ((dirty & 21L) != 0L) {
                LiveData<TrainingCampInfoBean> liveData = mineViewModel != null ? mineViewModel.campInfo : null;
                // Moves observation at slot 0 to the current model's campInfo, so its later
                // changes call onFieldChange; null stops observing.
                updateLiveDataRegistration(0, liveData);
                TrainingCampInfoBean trainingCampInfoBean = liveData != null ? (TrainingCampInfoBean)liveData.getValue() : null;
                trainingName = trainingCampInfoBean != null ? trainingCampInfoBean.getTrainingName() : null;
            } else {
                trainingName = null;
            }
            if ((22L & dirty) != 0L) {
                LiveData<String> liveData = mineViewModel != null ? mineViewModel.pendingText : null;
                updateLiveDataRegistration(1, liveData);
                pendingText = liveData != null ? (String)liveData.getValue() : null;
            } else {
                pendingText = null;
            }
        } else {
            pendingText = null;
            trainingName = null;
        }
        if ((16L & dirty) != 0L) {
            this.ivAvatar.setOnClickListener(this.avatarClickListener);
            this.tvName.setOnClickListener(this.nameClickListener);
            this.tvLevel.setOnClickListener(this.levelClickListener);
        }
        if ((22L & dirty) != 0L) {
            TextViewBindingAdapter.setText(this.tvTrainingName, pendingText);
        }
        if ((dirty & 21L) != 0L) {
            TextViewBindingAdapter.setText(this.tvFollow, trainingName);
            TextViewBindingAdapter.setText(this.tvFans, trainingName);
        }
    }

    /**
     * Bit 4 is in both masks 21 and 22, so both LiveData fields of the new model are re-registered
     * and read; 8 is the variable id that setVariable maps here.
     */
    public void setViewModel(MineViewModel mineViewModel) {
        this.viewModel = mineViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (8 == variableId) {
            setViewModel((MineViewModel)object);
            return true;
        }
        if (2 == variableId) {
            setPresenter((ChangeCourseDetailFragment.ChangeCourseDetailActions)object);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableLiveData data = (MutableLiveData) object;
            return this.onChangeViewModelName(fieldId);
        }
        MutableLiveData data = (MutableLiveData) object;
        return this.onChangeViewModelTraining(fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    /**
     * Stores the listener that onItemClick reads. Bit 8 is in no mask of executeBindings, so this
     * call changes no view.
     */
    public void setPresenter(ChangeCourseDetailFragment.ChangeCourseDetailActions changeCourseDetailActions) {
        this.listener = changeCourseDetailActions;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
}
