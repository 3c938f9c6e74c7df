/*
 * Abstract data binding base whose constructor takes a top bar, an image, a scroll view and a
 * RecyclerView. It passes only the root view and the observable count on to ViewDataBinding and
 * keeps no view fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.weiget.CommonTopBarView;

public abstract class TeacherGroupBindingBase
        extends ViewDataBinding {

    public TeacherGroupBindingBase(Object object, View view, int n, CommonTopBarView commonTopBarView, ImageView imageView, NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        super(object, view, n);
    }
}
