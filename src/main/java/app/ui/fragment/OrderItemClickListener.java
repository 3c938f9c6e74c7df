package app.ui.fragment;

import android.view.View;

import com.melbelix.baselib.bean.res.OrderListBean;

import java.util.List;

public final class OrderItemClickListener implements d.g.a.c.a.b.b_2 {

	public final ItemJumpHandler owner;
	public final List orders;

	public OrderItemClickListener(ItemJumpHandler owner, List orders) {
		this.owner = owner;
		this.orders = orders;
	}

	@Override
	public final void a(d.g.a.c.a.b<Object, d.g.a.c.a.c> adapter, View view, int position) {
		final String id = ((OrderListBean) orders.get(position)).getId();
		final OrderDetailFragment fragment = OrderDetailFragment.newInstance(id);
		owner.outer.start(fragment);
	}
}
