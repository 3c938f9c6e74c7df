/*
 * Concrete binding for a course-detail layout: it captures the views, shows or hides backButton
 * from the view model's homeworkVisible LiveData and sends a click on that button to a homework
 * screen. Setters and LiveData changes only OR bits into mDirtyFlags and request a rebind, and
 * executeBindings later takes the bits and updates just the affected views. Bits: 0x1 LiveData
 * changed, 0x2 view model set, 0x4 handler set, 0x8 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import me.yokeyword.fragmentation.ISupportFragment;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LessonViewModel;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.base.BaseFragment;
import app.ui.fragment.CourseDetailFragment;
import app.ui.fragment.FinishHomeworkFragment;
import app.ui.fragment.HomeworkFragment;
import app.ui.listener.ClickListener;

public class FragmentCourseDetailBinding extends CourseWebBinding implements ClickListener.ClickCallback {

    /**
     * Slots in the mapBindings array for views with no binding expression. Slots 0 and 1 hold the
     * tagged root and Button, making seven slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ctb_courseDetail, 2);
        sViewsWithIds.put(R.id.cn_doWork, 3);
        sViewsWithIds.put(R.id.tv_con, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.web_view, 6);
    }
    // views
    public final android.widget.RelativeLayout mRoot;
    // listeners
    public final View.OnClickListener mCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1;

    public FragmentCourseDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentCourseDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.RelativeLayout) bindings[3]
                , (CommonTopBarView) bindings[2]
                , (BridgeWebView) bindings[4]
                , (TextView) bindings[5]
                , (android.widget.Button) bindings[1]
                , (BridgeWebView) bindings[6]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find each tagged view once the view is captured.
        this.mRoot.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Queues the first full bind, which attaches mCallback. That listener carries index 1 back
        // to onItemClick, which ignores the index because there is only one listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 alone passes both masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 is the view model and 2 the handler. Any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (8 == variableId) {
            setViewModel((LessonViewModel) variable);
        }
        else if (2 == variableId) {
            setHandler((app.ui.fragment.CourseDetailFragment.CourseDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(LessonViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setHandler(app.ui.fragment.CourseDetailFragment.CourseDetailAdapter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x4 is in neither mask of executeBindings, because the handler is read only at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        // Only a whole-object change notice marks the LiveData dirty; other ids go unhandled.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the bits out under the lock lets a setter that races this pass mark its
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        LessonViewModel viewModel = this.viewModel;

        // 0xb covers a LiveData change, a new view model and full invalidation. Example: after
        // setViewModel alone, 0x2 & 0xb is nonzero, so visibility is recomputed, but 0x2 & 0x8 is
        // zero, so the listener is not reattached.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.homeworkVisible
                    viewModelLoading = viewModel.homeworkVisible;
                }
                // Registers the current model's LiveData as field 0, or none when the model is
                // null; in that case safeUnbox yields false.
                updateLiveDataRegistration(0, viewModelLoading);
                // read viewModel.homeworkVisible.getValue()
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            app.util.view.ViewUtilsKt.setGone(this.backButton, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.backButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void onItemClick(int index, android.view.View eventHandler) {
        // With no handler the click does nothing.
        CourseDetailFragment.CourseDetailAdapter handler = this.handler;
        if (handler != null) {
            CourseDetailFragment handlerFragment = handler.fragment;
            BaseFragment target;
            // finishedHomework picks the screen; either screen gets the fragment's classId and is
            // pushed with start.
            if (handlerFragment.finishedHomework) {
                target = FinishHomeworkFragment.newInstance(handlerFragment.classId);
            } else {
                target = HomeworkFragment.newInstance(handlerFragment.classId);
            }
            handlerFragment.start((ISupportFragment) target);
        }
    }
}
