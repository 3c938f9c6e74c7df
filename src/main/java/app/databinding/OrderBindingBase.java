/*
 * Base for an order-screen binding: it holds the hint image and the order list that the subclass
 * binds, and the view model it reads.
 */
package app.databinding;

import android.view.View;

import com.ca.cleaneating.viewmodel.OrderViewModel;

public abstract class OrderBindingBase extends androidx.databinding.ViewDataBinding {

    public final android.widget.ImageView hintImage;
    public final androidx.recyclerview.widget.RecyclerView orderList;
    /**
     * Written by setViewModel in the subclass; it is null until set, and the bindings then read
     * both flags as false.
     */
    public OrderViewModel mViewModel;

    public OrderBindingBase(Object bindingComponent, View root, int localFieldCount
        , com.melbelix.baselib.weiget.CommonTopBarView topBar
        , android.widget.ImageView hintImage
        , androidx.recyclerview.widget.RecyclerView orderList
        ) {
        super(bindingComponent, root, localFieldCount);
            this.hintImage = hintImage;
            this.orderList = orderList;
    }

}
