/*
 * Hand-written data binding for a layout whose root is a FrameLayout, tracking pending work in a
 * dirty-flag field. Construction maps the root view, tags it with this binding and requests a
 * rebind; executeBindings only clears the flags, so it changes no view properties.
 */
package app.data.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

public class FrameBinding extends BaseBinding {
    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public FrameBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings with one slot fills objArr[0] with the root FrameLayout.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private FrameBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0);
        // -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
        this.mDirtyFlags = -1;
        this.rootLayout = (FrameLayout) objArr[0];
        this.rootLayout.setTag(null);
        // The dataBinding tag lets DataBindingUtil find this binding from its root view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is no change to
        // react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 8, 1, 2 and 5 match what the base screens pass; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        boolean variableSet = true;
        if (8 == variableId) {
            ViewModel viewModel = (ViewModel) variable;
        } else if (1 == variableId) {
            RecyclerView.Adapter adapter = (RecyclerView.Adapter) variable;
        } else if (2 == variableId) {
            Payload payload = (Payload) variable;
        } else if (5 == variableId) {
            RecyclerView.ItemDecoration decoration = (RecyclerView.ItemDecoration) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
