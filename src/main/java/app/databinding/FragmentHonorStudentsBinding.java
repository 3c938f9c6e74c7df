/*
 * Binds the honor-students layout, a refresh layout around a scroll view with a header image and a
 * list, without setting any view from variables. setVariable accepts a view model and a handler
 * but keeps neither, and executeBindings only clears the dirty flags, so each rebind leaves the
 * views as they were.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.HonorStudentsViewModel;

import app.ui.fragment.CourseIntroFragment;

public class FragmentHonorStudentsBinding extends RefreshListBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 5 come from these ids and slot 0 is the root, which is why mapBindings is
        // asked for 6 slots.
        sViewsWithIds.put(R.id.srf, 1);
        sViewsWithIds.put(R.id.nsv_honorStudent, 2);
        sViewsWithIds.put(R.id.iv_honorStudentsHead, 3);
        sViewsWithIds.put(R.id.rv_honorStudents, 4);
        sViewsWithIds.put(R.id.ctb_honorStudents, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentHonorStudentsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentHonorStudentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base in its parameter order, not slot order: top bar from slot 5, header
        // image from 3, scroll view from 2, list from 4 and refresh layout from 1.
        super(bindingComponent, root, 0
            , (com.melbelix.baselib.weiget.CommonTopBarView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 8 and 2 both return true after only a cast, so a non-null value of the wrong class
        // throws ClassCastException; null passes the cast, and other ids return false.
        if (8 == variableId) {
            // not used by any binding; the cast only checks the type
            HonorStudentsViewModel viewModel = (HonorStudentsViewModel) variable;
        } else {
            if (2 != variableId) {
                return false;
            }
            // not used by any binding; the cast only checks the type
            CourseIntroFragment.HonorStudentsHandler handler = (CourseIntroFragment.HonorStudentsHandler) variable;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
            // This is the only bit ever set, and executeBindings clears it, so hasPendingBindings
            // is true only between an invalidation and the next pass.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
