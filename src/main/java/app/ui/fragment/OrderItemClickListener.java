/*
 * Opens the detail screen for a tapped order: the clicked position picks an OrderListBean from the
 * list given at construction, and its id builds an OrderDetailFragment that the owner's outer
 * fragment starts.
 */
package app.ui.fragment;

import android.view.View;

import com.melbelix.baselib.bean.res.OrderListBean;

import java.util.List;

public final class OrderItemClickListener implements com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {

	public final OrderListFragment.OrderListCallback owner;
	public final List orders;

	public OrderItemClickListener(OrderListFragment.OrderListCallback owner, List orders) {
		this.owner = owner;
		this.orders = orders;
	}

	@Override
	public final void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
		final String id = ((OrderListBean) orders.get(position)).getId();
		final OrderDetailFragment fragment = OrderDetailFragment.newInstance(id);
		owner.outer.start(fragment);
	}
}
