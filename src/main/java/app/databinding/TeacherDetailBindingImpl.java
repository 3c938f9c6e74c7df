/*
 * Concrete data binding that maps the inflated view tree into an array, hands the views to its
 * base class and fills four labels from the view model's lecturerDetail LiveData. Six click
 * listeners route through onItemClick to the presenter. Setters and the LiveData change callback
 * OR bits into dirtyFlags under a lock and request a rebind, and executeBindings swaps the flags
 * out and updates only what the bits cover. Bit 1 marks a lecturerDetail change, bit 2 a new view
 * model, bit 4 a new presenter and bit 8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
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
import com.ca.cleaneating.viewmodel.TeacherDetailViewModel;
import com.ca.cleaneating.weight.dialog.ShareDialog;
import com.melbelix.baselib.bean.res.MemberLecturesListDetailBean;

import app.ui.listener.ClickListener;
import app.ui.fragment.ShareCallback;
import app.ui.fragment.TeacherDetailFragment;

public class TeacherDetailBindingImpl extends AbstractTeacherDetailBinding implements ClickListener.ClickCallback{

    /**
     * Maps layout view ids to slots 11 to 23 of the bindings array; slots 0 to 10 come from the
     * layout's binding tags.
     */
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;
    /**
     * Each listener carries a source id that onItemClick switches on; the id, not the field name,
     * decides the action.
     */
    public final View.OnClickListener teacherIntroduceClickListener;
    public final View.OnClickListener imageSecondClickListener;
    public final View.OnClickListener textFollowClickListener;
    public final View.OnClickListener orderMsgClickListener;
    public final View.OnClickListener imageActionClickListener;
    public final View.OnClickListener teacherCallClickListener;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.nsl_teacherDetail, 11);
        viewIdIndex.put(R.id.cn_head, 12);
        viewIdIndex.put(R.id.iv_teacherDetailHead, 13);
        viewIdIndex.put(R.id.view, 14);
        viewIdIndex.put(R.id.iv_head, 15);
        viewIdIndex.put(R.id.cn_bar, 16);
        viewIdIndex.put(R.id.gLine1, 17);
        viewIdIndex.put(R.id.view2, 18);
        viewIdIndex.put(R.id.tv_teacherDesc, 19);
        viewIdIndex.put(R.id.rv_teacherClass, 20);
        viewIdIndex.put(R.id.cn_headBar, 21);
        viewIdIndex.put(R.id.cn_barTop, 22);
        viewIdIndex.put(R.id.gLine2, 23);
    }

    public TeacherDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 24, null, viewIdIndex));
    }

    // the views are mapped once and then handed to the base class
    private TeacherDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 passed up is the count of observable local fields, matching the single LiveData
        // registered at slot 0 in executeBindings.
        super(bindingComponent, view, 1, (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[22], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[21], (Guideline) bindings[17], (Guideline) bindings[23], (ImageView) bindings[6], (ImageView) bindings[15], (ImageView) bindings[8], (ImageView) bindings[13], (NestedScrollView) bindings[11], (RecyclerView) bindings[20], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[10], (WebView) bindings[19], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[2], (View) bindings[14], (View) bindings[18]);
        this.dirtyFlags = -1L;
        this.mivBack.setTag(null);
        this.mivOne.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mtvGuide1.setTag(null);
        this.mtvGuide2.setTag(null);
        this.mtvGuide3.setTag(null);
        this.mtvMine1.setTag(null);
        this.mtvMine2.setTag(null);
        this.mtvRecipe1.setTag(null);
        this.mtvRecipe2.setTag(null);
        this.mtvRecipe3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids: 1 and 5 call onSecondaryAction, 2 and 6 call onPrimaryAction, 3 goes back
        // and 4 opens the share dialog.
        this.teacherIntroduceClickListener = new ClickListener(this, 5);
        this.imageSecondClickListener = new ClickListener(this, 4);
        this.textFollowClickListener = new ClickListener(this, 2);
        this.orderMsgClickListener = new ClickListener(this, 6);
        this.imageActionClickListener = new ClickListener(this, 3);
        this.teacherCallClickListener = new ClickListener(this, 1);
        // invalidateAll replaces the flags with bit 8, so the first pass installs the click
        // listeners and reads the view model; that model is still null here, so the labels get
        // null text.
        invalidateAll();
    }

    /**
     * fieldId 0 is a change of the whole value and marks bit 1, so the four labels are refreshed;
     * any other field id is reported as not handled.
     */
    private boolean onChangeViewModelLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view){
        TeacherDetailFragment.TeacherDetailHandler presenter;
        switch (sourceId) {
            case 1:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onSecondaryAction();
                }
                return;
            case 2:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onPrimaryAction();
                }
                return;
            case 3:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.fragment.requireActivity().onBackPressed();
                }
                return;
            case 4:
                presenter = this.mPresenter;
                if (presenter != null) {
                    // A new ShareDialog is built on every click, and its listener is set to a
                    // ShareCallback around the presenter before it is shown.
                    ShareDialog dialog = new ShareDialog(presenter.fragment.requireActivity());
                    dialog.listener = new ShareCallback(presenter);
                    dialog.show();
                }
                return;
            case 5:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onSecondaryAction();
                }
                return;
            case 6:
                presenter = this.mPresenter;
                if (presenter != null) {
                    presenter.onPrimaryAction();
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirty;
        // Copying and clearing in one locked step means a bit set during the rest of this pass
        // triggers a later pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TeacherDetailViewModel teacherDetailViewModel = this.mViewModel;
        // Mask 11 is bits 1, 2 and 8. Bit 4 is left out because a presenter change needs no view
        // update: the listeners read mPresenter on each click.
        long viewModelDirty = dirty & 11L;
        String lecturerDesc = null;
        String lecturerName = null;
        String positionalTitle = null;
        if (viewModelDirty != 0L) {
            MemberLecturesListDetailBean memberLecturesListDetailBean;
            LiveData<MemberLecturesListDetailBean> liveData = teacherDetailViewModel != null ? teacherDetailViewModel.lecturerDetail : null;
            // Moves observation at slot 0 to the current model's LiveData, so only that instance
            // calls onFieldChange; null stops observing.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                memberLecturesListDetailBean = liveData.getValue();
            } else {
                memberLecturesListDetailBean = null;
            }
            // With no view model, no LiveData or no value yet, all three strings stay null and the
            // labels are cleared.
            if (memberLecturesListDetailBean != null) {
                String name = memberLecturesListDetailBean.getLecturerName();
                positionalTitle = memberLecturesListDetailBean.getPositionalTitle();
                lecturerDesc = memberLecturesListDetailBean.getLectuereDec();
                lecturerName = name;
            }
        }
        if ((8L & dirty) != 0L) {
            this.mivBack.setOnClickListener(this.imageActionClickListener);
            this.mivOne.setOnClickListener(this.imageSecondClickListener);
            this.mtvMine1.setOnClickListener(this.textFollowClickListener);
            this.mtvMine2.setOnClickListener(this.orderMsgClickListener);
            this.mtvRecipe1.setOnClickListener(this.teacherCallClickListener);
            this.mtvRecipe2.setOnClickListener(this.teacherIntroduceClickListener);
        }
        if (viewModelDirty != 0L) {
            TextViewBindingAdapter.setText(this.mtvGuide1, lecturerDesc);
            TextViewBindingAdapter.setText(this.mtvGuide2, lecturerName);
            TextViewBindingAdapter.setText(this.mtvGuide3, lecturerName);
            TextViewBindingAdapter.setText(this.mtvRecipe3, positionalTitle);
        }
    }

    /**
     * Bit 2 makes the next pass re-register and reread lecturerDetail from the new model. Id 8 is
     * the variable id that setVariable maps to this setter.
     */
    public void setViewModel(TeacherDetailViewModel teacherDetailViewModel) {
        this.mViewModel = teacherDetailViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Bit 4 produces no view change in executeBindings; what matters is storing mPresenter for
     * onItemClick.
     */
    public void setPresenter(TeacherDetailFragment.TeacherDetailHandler presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        if (8 == variableId) {
            setViewModel((TeacherDetailViewModel)object);
            return true;
        }
        if (2 == variableId) {
            setPresenter((TeacherDetailFragment.TeacherDetailHandler)object);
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
            return false;
        }
        MutableLiveData data = (MutableLiveData) object;
        return this.onChangeViewModelLiveData(fieldId);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }
}
