/*
 * Abstract data-binding class for a page layout with a top bar, a list and a refresh layout. It
 * exposes those three views as public final fields, which generated subclasses fill through the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelix.baselib.weiget.CommonTopBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** A page with a top bar, a header image and a refreshable list (fragment_honor_students). */
public abstract class RefreshListBaseBinding extends ViewDataBinding {
    public final CommonTopBarView ctb;
    public final RecyclerView rv;
    public final SmartRefreshLayout srf;

    /**
     * The base ViewDataBinding receives the binding component, the root view and the count of
     * observed local fields. Of the views passed in, only ctb, rv and srf are kept as fields.
     */
    public RefreshListBaseBinding(Object bindingComponent, View root, int localFieldCount, CommonTopBarView ctb,
                                  ImageView iv, NestedScrollView nsv, RecyclerView rv, SmartRefreshLayout srf) {
        super(bindingComponent, root, localFieldCount);
        this.ctb = ctb;
        this.rv = rv;
        this.srf = srf;
    }
}
