/*
 * Shows the member's message list. getParams and onViewReady each get the fragment-scoped
 * MessageViewModel, so the data binding and the request share one instance. onViewReady wires the
 * back button, shows the view model's loading dialog and launches one member-list request. The
 * request's result is routed through a one-off SimpleObserver that fills the RecyclerView, sets
 * the empty-state flag and dismisses the dialog.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MessageViewModel;
import com.melbelix.baselib.bean.res.MessageBean;
import com.melbelix.baselib.network.Message;
import com.melbelix.baselib.network.SimpleObserver;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.base.core.ext.LoadingKt;
import app.course.adapter.MessageAdapter;
import app.data.binding.BindingParams;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.MemberListContinuation;
import kotlin.Unit;

/**
 * 消息：the member's messages (the mine and class tabs' message icon opens it), newest pinned first.
 */
public final class ClassDetailFragment extends BaseFragment {

    /**
     * ViewModelProvider scoped to this fragment returns the same MessageViewModel on every call,
     * so calling this repeatedly does not create new state.
     */
    private MessageViewModel viewModel() {
        return new ViewModelProvider(this).get(MessageViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public BindingParams getParams() {
        return new BindingParams(viewModel());
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) view.findViewById(R.id.ctb_message)).setBackClickHandler(() -> {
            getHostActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        RecyclerView list = view.findViewById(R.id.rv_message);
        list.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        MessageViewModel viewModel = viewModel();
        // The dialog opened here is dismissed in both onSuccess and onFail below; onFinish leaves
        // it alone.
        LoadingKt.showLoading(viewModel.loading, getHostActivity());
        // The request is built with 1, 20 and false. Each message it produces is handed to a fresh
        // observer so that its success or failure callback runs.
        viewModel.<MessageBean>launch(new MemberListContinuation(viewModel, 1, 20, false), message -> {
            new SimpleObserver<MessageBean>() {
                @Override public void onChanged(Message<MessageBean> m) {
                    // Delegates to the interface's default implementation, which dispatches the
                    // message to the overridden callbacks below.
                    SimpleObserver.DefaultImpls.onChanged(this, m);
                }

                @Override public void onSuccess(MessageBean page) {
                    // viewsGone becomes true when the page is null or its list is empty, so the
                    // layout can show its empty state instead of the list.
                    viewModel.viewsGone.setValue(page == null || page.getList().isEmpty());
                    if (page != null) {
                        // A new adapter replaces the old one on each successful result, so the
                        // list always shows exactly the latest page.
                        list.setAdapter(new MessageAdapter(R.layout.item_message, page.getList()));
                    }
                    viewModel.loading.dismiss();
                }

                @Override public void onFail(int code, String msg) {
                    viewModel.loading.dismiss();
                }

                @Override public void onFinish() {
                    SimpleObserver.DefaultImpls.onFinish(this);
                }
            }.onChanged(message);
            return Unit.INSTANCE;
        });
    }
}
