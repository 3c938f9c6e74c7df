/*
 * Binds a class screen's views to a ClassViewModel and a click handler. Three LiveData<Boolean>
 * flags on the view model hide groups of views, and taps on two buttons end up in onItemClick,
 * which opens a detail page or a customer service dialog. Setters and LiveData callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and
 * updates just the views whose bits are set. The bits are 1, 2 and 4 for the three LiveData
 * values, 8 for the view model, 16 for the presenter and 32 for a full invalidation.
 */
package app.databinding;

import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingComponent;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.fragment.ClassFragment;
import com.ca.cleaneating.viewmodel.ClassViewModel;

import app.js.CoroutineUtils;
import app.util.view.ViewUtilsKt;
import app.ui.dialog.CustomerServiceDialog;
import app.ui.fragment.ClassDetailFragment;
import app.ui.fragment.ImageSaveCallback;
import app.ui.listener.ClickListener;

public class ClassFragmentBinding extends ClassBinding implements ClickListener.ClickCallback {

    /**
     * View ids with no binding expression, each paired with its slot in the bindings array; the
     * lower slots hold the views the layout tags for binding.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_myClass, 8);
        sViewsWithIds.put(R.id.nsv_class, 9);
        sViewsWithIds.put(R.id.cn_myClass, 10);
        sViewsWithIds.put(R.id.tv_recommendClass, 11);
        sViewsWithIds.put(R.id.rv_recommendClass, 12);
    }

    // views
    public final ConstraintLayout rootLayout;

    public final ImageView mIvMyClass;

    public final TextView mTvRecommend;

    /**
     * Each listener is built with this binding and an id, 1 or 2, that selects a case in
     * onItemClick; both are attached on the first full rebind.
     */
    public final OnClickListener mOnClickListener1;
    public final OnClickListener mOnClickListener2;
    // runtime
    public long mDirtyFlags = -1L;

    public ClassFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots cover the tagged views 0 to 7 and the id-mapped views 8 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ClassFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters here: through ClassBinding's parameter order, slot 1 becomes
        // mImageView1, 5 mImageView2, 4 mRecyclerView, 2 mTvFirst and 6 mTvSecond.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[10], (ImageView) bindings[1], (ImageView) bindings[5], (NestedScrollView) bindings[9], (RecyclerView) bindings[4], (RecyclerView) bindings[12], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[11]);
        // The lookup tags are no longer needed once each view is held in a field.
        this.mImageView1.setTag(null);
        this.mImageView2.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mIvMyClass = (ImageView) bindings[3];
        this.mIvMyClass.setTag(null);
        this.mTvRecommend = (TextView) bindings[7];
        this.mTvRecommend.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mTvFirst.setTag(null);
        this.mTvSecond.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mOnClickListener1 = new ClickListener(this, 1);
        this.mOnClickListener2 = new ClickListener(this, 2);
        // Sets bit 32 so the first executeBindings applies every binding, including the click
        // listeners.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int which, View v) {
        ClassFragment.ClickHandler presenter;

        // Case 1 comes from mImageView1's listener and case 2 from mIvMyClass's; with no presenter
        // set, a tap does nothing.
        switch (which) {
            case 1:
                presenter = mPresenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    // open the class detail page
                    SupportFragment navigator = presenter.navigator;
                    Bundle bundle = new Bundle();
                    ClassDetailFragment detailFragment = new ClassDetailFragment();
                    detailFragment.setArguments(bundle);
                    // The detail fragment gets an empty Bundle, so it receives no arguments about
                    // what was tapped.
                    navigator.start((ISupportFragment) detailFragment);
                }
                break;
            case 2:
                presenter = mPresenter;
                if ((presenter != null ? 1 : 0) != 0) {
                    // show the customer service dialog
                    AppCompatActivity activity = presenter.fragment.getHostActivity();
                    String customerService = CoroutineUtils.getString("customer_service", "");
                    ImageSaveCallback callback = new ImageSaveCallback(presenter);
                    new CustomerServiceDialog(activity, customerService, callback).show();
                }
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        boolean tvRecommendGone = false;
        boolean mRecyclerViewGone = false;
        boolean mTvFirstGone = false;

        // Copy and clear the flags under the lock, so a change made while views are being updated
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClassViewModel viewModel = this.mViewModel;

        // Masks combine a LiveData bit with 8 and 32: 41 = 32+8+1, 42 = 32+8+2, 44 = 32+8+4, and
        // 47 is their union. For example, a new view model (bit 8) re-reads all three flags, while
        // a change to classContentHidden alone (bit 2) passes only the 42 checks.
        if ((dirtyFlags & 47L) != 0L) {
            if ((dirtyFlags & 41L) != 0L) {
                LiveData<Boolean> observableClassList = null;
                if (viewModel != null) {
                    observableClassList = viewModel.classListHidden;
                }

                // Registers slot 0 against this LiveData so its changes come back through
                // onFieldChange with localFieldId 0; after a view model swap the registration
                // follows the new object.
                this.updateLiveDataRegistration(0, observableClassList);

                // safeUnbox turns a null LiveData or a null value into false.
                mRecyclerViewGone = ViewDataBinding.safeUnbox(observableClassList != null ? observableClassList.getValue() : null);
            }

            if ((dirtyFlags & 42L) != 0L) {
                LiveData<Boolean> observableClassContent = null;

                if (viewModel != null) {
                    observableClassContent = viewModel.classContentHidden;
                }

                this.updateLiveDataRegistration(1, observableClassContent);
                mTvFirstGone = ViewDataBinding.safeUnbox(observableClassContent != null ? observableClassContent.getValue() : null);
            }

            if ((dirtyFlags & 44L) != 0L) {
                LiveData<Boolean> observableRecommend = null;

                if (viewModel != null) {
                    observableRecommend = viewModel.recommendHidden;
                }

                this.updateLiveDataRegistration(2, observableRecommend);
                tvRecommendGone = ViewDataBinding.safeUnbox(observableRecommend != null ? observableRecommend.getValue() : null);
            }
        }

        // Bit 32 is set only by invalidateAll, so listeners are attached once and not on later
        // data changes; bit 16 from setPresenter matches no mask because the presenter is read at
        // tap time.
        if ((dirtyFlags & 32L) != 0L) {
            this.mImageView1.setOnClickListener(mOnClickListener1);
            this.mIvMyClass.setOnClickListener(mOnClickListener2);
        }

        // One recommendHidden value drives three views: mImageView2, mTvRecommend and mTvSecond.
        if ((dirtyFlags & 44L) != 0L) {
            ViewUtilsKt.setGone(this.mImageView2, tvRecommendGone);
            ViewUtilsKt.setGone(this.mTvRecommend, tvRecommendGone);
            ViewUtilsKt.setGone(this.mTvSecond, tvRecommendGone);
        }

        if ((dirtyFlags & 41L) != 0L) {
            ViewUtilsKt.setGone(this.mRecyclerView, (boolean) mRecyclerViewGone);
        }

        if ((dirtyFlags & 42L) != 0L) {
            ViewUtilsKt.setGone(this.mTvFirst, (boolean) mTvFirstGone);
        }
    }

    /**
     * Marks bit 16 and reports property id 2, the same id setVariable uses for the presenter.
     */
    public void setPresenter(ClassFragment.ClickHandler presenter) {
        mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 16L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Marks bit 8, which every LiveData mask includes, so the next pass re-registers and re-reads
     * all three flags.
     */
    public void setViewModel(ClassViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Returns true only for ids 8 (view model) and 2 (presenter), and false for any other id; a
     * value of the wrong type for either id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setViewModel((ClassViewModel) variable);
        } else if (2 == variableId) {
            setPresenter((ClassFragment.ClickHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 classListHidden, 1
        // classContentHidden, 2 recommendHidden; a true result tells the library the change
        // affects this binding.
        switch (localFieldId) {
            case 0: {
                MutableLiveData<Boolean> classListHidden = (MutableLiveData<Boolean>) object;
                return onChangeViewModelClassListHidden(fieldId);
            }
            case 1: {
                MutableLiveData<Boolean> classContentHidden = (MutableLiveData<Boolean>) object;
                return onChangeViewModelClassContentHidden(fieldId);
            }
            case 2: {
                MutableLiveData<Boolean> recommendHidden = (MutableLiveData<Boolean>) object;
                return onChangeViewModelRecommendHidden(fieldId);
            }
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the LiveData value, sets bit 1; any other id is ignored.
     */
    public final boolean onChangeViewModelClassListHidden(int fieldId) {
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

    public final boolean onChangeViewModelRecommendHidden(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelClassContentHidden(int fieldId) {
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

    /**
     * Any set bit counts as pending, including the -1 start value that stands until the
     * constructor's invalidateAll.
     */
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
            // Assigns rather than ORs, so pending bits are replaced by 32, which every update mask
            // includes.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
}
