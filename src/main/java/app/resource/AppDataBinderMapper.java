/*
 * Maps one registered layout between its resource id, its tag and its data-binding class. The
 * static table turns a resource id into a local constant. getDataBinder uses that constant and the
 * view's tag to build the binding, and getLayoutId does the reverse lookup from tag to resource
 * id. Unregistered layouts give null or 0.
 */
package app.resource;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.binding.FrameBinding;

import com.ca.cleaneating.R;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    private static final int LAYOUT_BASE_DATA_BINDING_LAYOUT = 1;

    /**
     * SparseIntArray.get returns 0 for absent keys, which the callers below treat as an
     * unregistered layout.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.base_data_binding_layout, LAYOUT_BASE_DATA_BINDING_LAYOUT);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0){
            final Object tag = view.getTag();

            // The tag decides which layout variant is bound, so a view without one cannot be
            // matched and the call throws.
            if(tag == null){
                throw new RuntimeException("view must have a tag");
            }

            switch (localizedLayoutId) {

                case LAYOUT_BASE_DATA_BINDING_LAYOUT: {
                    // Only this exact tag is accepted; any other tag on this layout raises
                    // IllegalArgumentException.
                    if("layout/base_data_binding_layout_0".equals(tag)){
                        return new FrameBinding(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for base_data_binding_layout is invalid. Received: " + tag);
                }
            }
        }

        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {

        // Null or empty arrays give null. For a registered layout the first view's tag is still
        // checked, but null is returned either way.
        if(views == null || views.length == 0){
            return null;
        }

        final int localizedLayoutId = layoutIds.get(layoutId);

        if(localizedLayoutId > 0){
            final Object tag = views[0].getTag();

            if(tag == null){
                throw new RuntimeException("view must have a tag");
            }
        }

        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null){
            return 0;
        }

        if("layout/base_data_binding_layout_0".equals(tag)){
            return R.layout.base_data_binding_layout;
        }

        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are registered here, so every id maps to null.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Lists the base adapters mapper so that its layouts can be looked up alongside this one.
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());

        return result;
    }
}
