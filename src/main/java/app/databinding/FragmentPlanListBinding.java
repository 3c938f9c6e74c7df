/*
 * Concrete binding for a plan-list layout that has no variables and no observed fields, so its
 * only work is capturing views. The root goes into slot 0 and three views are found by id into
 * slots 1 to 3. The dirty flag is kept only so hasPendingBindings reports the first bind until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ca.cleaneating.R;

public class FragmentPlanListBinding extends AbstractPlanListBinding {

    /**
     * Layout ids of the three untagged views and their slots in the four-slot mapBindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_plan, 1);
        sViewsWithIds.put(R.id.iv_noCoursePublic, 2);
        sViewsWithIds.put(R.id.tv_noCoursePublicTex, 3);
    }
    // views
    public final android.widget.RelativeLayout mRoot;
    public long mDirtyFlags = -1;

    public FragmentPlanListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentPlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the three views go to the superclass constructor.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to apply, so a pass only clears the bit set by invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
