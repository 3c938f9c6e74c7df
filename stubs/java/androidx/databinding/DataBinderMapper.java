package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

// Stand-in for androidx.databinding:databinding-runtime (not served): DataBinderMapper, which makes the
// binding object of a layout (by layout id) and names the mappers of the libraries it depends on.
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** The layout id for a root tag "layout/<name>_0"; 0 when this mapper doesn't know the layout. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a binding id; null when this mapper doesn't know it. */
    public String convertBrIdToString(int localId) {
        return null;
    }

    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
