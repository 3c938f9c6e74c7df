/*
 * Drives a RecyclerView with one layout for every row and a caller-supplied function that fills a
 * row from its item. onCreateViewHolder inflates the layout and gives the holder the adapter's
 * binder; onBindViewHolder looks up the item at the position and calls that binder with the row
 * view and the item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemAdapter<T> extends RecyclerView.Adapter {
    public final int layoutId;
    /**
     * Public and replaceable; assigning a new list does not notify the RecyclerView, so a notify
     * call has to follow.
     */
    public List<? extends T> items;
    public final Function2<View, T, Unit> binder;

    public ItemAdapter(int layoutId, List<? extends T> items, Function2<? super View, ? super T, Unit> init) {
        super();
        if (items == null) Intrinsics.throwNpe("items");
        if (init == null) Intrinsics.throwNpe("init");
        this.layoutId = layoutId;
        this.items = items;
        this.binder = (Function2<View, T, Unit>) init;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder == null) Intrinsics.throwNpe("holder");
        ViewHolder<T> holder = (ViewHolder<T>) viewHolder;
        T item = this.items.get(position);
        Function2<View, T, Unit> binder = holder.binder;
        View view = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // The binder runs on every bind, including recycled rows, so it has to set every view
        // field it uses.
        binder.invoke(view, item);
    }

    @Override
    public ViewHolder<T> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewGroup == null) Intrinsics.throwNpe("parent");
        // attachToRoot false lets RecyclerView add the row itself; viewType is ignored because
        // every row uses layoutId.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(this.layoutId, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate");
        return new ViewHolder<>(inflate, this.binder);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public static final class ViewHolder<T> extends RecyclerView.ViewHolder {
        public final Function2<View, T, Unit> binder;

        public ViewHolder(View view, Function2<? super View, ? super T, Unit> init) {
            super(view);
            if (view == null) Intrinsics.throwNpe("view");
            if (init == null) Intrinsics.throwNpe("init");
            this.binder = (Function2<View, T, Unit>) init;
        }
    }
}
