/*
 * Shows the user's orders in a list under a back button. When the view is ready, the
 * fragment-scoped OrderViewModel shows a loading indicator and launches a request whose success
 * handler is given OrderListCallback. The callback sets the empty and list visibility flags, then
 * attaches a new OrderListAdapter whose item clicks go to OrderItemClickListener. Views are looked
 * up through a per-view cache that is cleared when the view is destroyed.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.data.binding.BindingParams;
import app.base.core.ext.LoadingKt;
import app.ui.base.BaseFragment;
import app.res.ViewIds;
import app.course.adapter.OrderListAdapter;
import app.viewmodel.coroutine.OrderLoadBlock;
import app.viewmodel.coroutine.OrderMessageObserver;
import com.ca.cleaneating.viewmodel.OrderViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import java.util.HashMap;
import java.util.List;

public final class OrderListFragment extends BaseFragment {
    // views already looked up, keyed by id
    public HashMap viewCache;

    /**
     * Built in the constructor; OrderViewModel is created on the first getValue in this fragment's
     * own ViewModelStore.
     */
    public final kotlin.Lazy viewModelLazy;

    public final OrderViewModel getOrderViewModel() {
        return (OrderViewModel) viewModelLazy.getValue();
    }

    /**
     * Returns a memoized view for the id, or null while getView is null; a stored null lookup is
     * retried on the next call.
     */
    public View getCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops views of the old hierarchy so a recreated view is searched afresh.
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return com.ca.cleaneating.R.layout.fragment_my_order;
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams(getOrderViewModel(), null, null, null, 14);
    }

    @Override
    public void initData() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onViewReady(View view) {
        final class BackClickAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            public BackClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                getHostActivity().onBackPressed();
                return kotlin.Unit.INSTANCE;
            }
        }
        ((CommonTopBarView) getCachedView(ViewIds.ctb_myOrder)).setBackClickHandler(new BackClickAction());

        OrderViewModel model = getOrderViewModel();
        androidx.appcompat.app.AppCompatActivity activity = getHostActivity();
        OrderListCallback callback = new OrderListCallback();
        // The indicator is shown before launch so it covers the request; the orders load only
        // here, with no reload event.
        LoadingKt.showLoading(model.loading, activity);
        model.launch(new OrderLoadBlock(model), new OrderMessageObserver(model, this, callback));
    }

    /**
     * Static accessor used by OrderListCallback to reach the view model.
     */
    public static final OrderViewModel orderViewModelOf(OrderListFragment fragment) {
        return fragment.getOrderViewModel();
    }

    final class OrderListCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
        final OrderListFragment outer = OrderListFragment.this;

        @Override
        public Object invoke(Object obj) {
            List list = (List) obj;
            if (list == null) {
                // A null list throws from checkNotNullParameter before any flag or adapter
                // changes.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "it");
                throw null;
            }
            MutableLiveData<Boolean> mutableLiveData;
            Boolean autoEnabled;
            // Example: no orders set emptyVisible true and listVisible false; any orders flip
            // both, so exactly one flag is true after each call.
            if (list.isEmpty()) {
                orderViewModelOf(OrderListFragment.this).emptyVisible.setValue(true);
                mutableLiveData = OrderListFragment.this.getOrderViewModel().listVisible;
                autoEnabled = false;
            } else {
                orderViewModelOf(OrderListFragment.this).emptyVisible.setValue(false);
                mutableLiveData = OrderListFragment.this.getOrderViewModel().listVisible;
                autoEnabled = true;
            }
            mutableLiveData.setValue(autoEnabled);
            com.chad.library.adapter.base.BaseQuickAdapter adapter = new OrderListAdapter(com.ca.cleaneating.R.layout.item_my_order, list);
            // Whole-item clicks go to a listener holding the same list the adapter shows, so a
            // position maps to its row's order.
            adapter.setOnItemClickListener(new OrderItemClickListener(this, list));
            RecyclerView recyclerView = (RecyclerView) getCachedView(ViewIds.rv_order);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_order");
            recyclerView.setAdapter(adapter);
            return kotlin.Unit.INSTANCE;
        }

        public OrderListCallback() {
            super(1);
        }
    }

    public OrderListFragment() {
        OrderFragmentProvider fragmentProvider = new OrderFragmentProvider(this);
        viewModelLazy = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OrderViewModel.class), new OrderViewModelStoreProvider(fragmentProvider), null);
    }
}
