/*
 * Abstract binding base for a plan list layout. Its constructor takes an image, a RecyclerView and
 * a text view but forwards only the binding component, the root and the field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractPlanListBinding extends ViewDataBinding {

    public AbstractPlanListBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivNoCoursePublic, RecyclerView rvPlan, TextView tvNoCoursePublicTex) {
        super(bindingComponent, root, localFieldCount);
    }
}
