/*
 * Concrete data binding for a layout with no bound expressions: it maps five views, hands them to
 * its base class and tracks only a dirty flag. The constructor calls invalidateAll, which sets bit
 * 4 and requests a rebind. executeBindings then just clears the flags, so hasPendingBindings is
 * false after that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.TeacherGroupViewModels;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.ui.fragment.TeacherGroupFragment;

public class TeacherGroupBindingImpl extends TeacherGroupBindingBase {

    /**
     * Maps four layout view ids to slots 1 to 4 of the bindings array; slot 0 is the root layout.
     */
    public static final SparseIntArray SPARSE_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(R.id.nsv_teacherGroup, 1);
        SPARSE_IDS.put(R.id.iv_teacherGroupHead, 2);
        SPARSE_IDS.put(R.id.rv_teacherGroup, 3);
        SPARSE_IDS.put(R.id.ctb_teacherGroup, 4);
    }

    public TeacherGroupBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, SPARSE_IDS));
    }

    // the views are mapped once and then handed to the base class
    private TeacherGroupBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange always reports
        // no change.
        super(bindingComponent, view, 0, (CommonTopBarView) bindings[4], (ImageView) bindings[2], (NestedScrollView) bindings[1], (RecyclerView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags under the lock is the whole pass; no view is updated.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // the variables are not stored, the casts only check their types
        if (8 == variableId) {
            TeacherGroupViewModels teacherGroupViewModels = (TeacherGroupViewModels)object;
            return true;
        }
        if (2 == variableId) {
            TeacherGroupFragment.TeacherGroupPagingAdapter presenter = (TeacherGroupFragment.TeacherGroupPagingAdapter)object;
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
