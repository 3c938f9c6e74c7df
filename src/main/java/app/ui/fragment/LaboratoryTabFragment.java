/*
 * One tab of content lists for the laboratory screen, set up by the title and content type given
 * to newInstance. onViewReady wires the top bar's back button, reads the arguments, sets the
 * title, shows loading through the fragment-scoped LaboratoryViewModel and launches a load for the
 * content type. The result reaches LaboratoryListCallback, which builds a KnowledgeLabAdapter and
 * attaches it to rv_laboratoryTab. findViewById caches views by id, and the cache is cleared in
 * onDestroyView and initData.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LaboratoryViewModel;
import com.melbelix.baselib.bean.res.CeContentsList;
import com.melbelix.baselib.bean.res.CeList;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.res.ViewIds;
import app.course.adapter.KnowledgeLabAdapter;
import app.client.core.viewmodel.CeContentListResultHandler;
import app.viewmodel.coroutine.CeContentListTabContinuation;
import app.ui.base.BaseFragment;
import app.base.core.ext.LoadingKt;

import java.util.HashMap;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class LaboratoryTabFragment extends BaseFragment {
    public HashMap viewCache;
    public final Lazy viewModel;

    /**
     * Stores the title and content type under the keys onViewReady reads back. A null title throws
     * before any fragment is created.
     */
    public static final LaboratoryTabFragment newInstance(String title, int contentType) {
        if (title == null) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            throw null;
        }
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putInt("contentType", contentType);
        LaboratoryTabFragment fragment = new LaboratoryTabFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    @Override
    public void onViewReady(View view) {
        // Local function object for the top bar. Each press is forwarded to the host activity's
        // onBackPressed.
        final class BackClickHandler extends Lambda implements Function0 {

            BackClickHandler() {
                super(0);
            }

            @Override
            public Object invoke() {
                getHostActivity().onBackPressed();
                return Unit.INSTANCE;
            }
        }

        ((CommonTopBarView) findViewById(ViewIds.ctb_labora)).setBackClickHandler(new BackClickHandler());
        Bundle arguments = getArguments();
        // Without arguments the back handler is still set, but no title is shown and nothing is
        // loaded.
        if (arguments != null) {
            // Missing keys fall back to an empty title and content type 0.
            String title = arguments.getString("title", "");
            int contentType = arguments.getInt("contentType",  0);
            CommonTopBarView topBar = (CommonTopBarView) this.findViewById(ViewIds.ctb_labora);
            Intrinsics.checkExpressionValueIsNotNull(title, "title");
            topBar.setTitle(title);
            LaboratoryViewModel viewModel  = (LaboratoryViewModel) this.viewModel.getValue();

            // Receives the loaded contents. It reaches the launch through
            // CeContentListResultHandler.
            final class LaboratoryListCallback extends Lambda implements Function1 {

                public final void invoke(CeContentsList contents) {
                    if (contents == null) {
                        Intrinsics.checkParameterIsNotNull(contents, "it");
                        throw null;
                    }
                    List<CeList> list = contents.getList();
                    // A null list leaves any previously attached adapter in place.
                    if (list != null) {
                        KnowledgeLabAdapter adapter = new KnowledgeLabAdapter(R.layout.item_laboratory, list);
                        // Clicks on child views inside rows go to a CeListItemClickListener built
                        // from this fragment.
                        adapter.setOnItemChildClickListener(new CeListItemClickListener(LaboratoryTabFragment.this));
                        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.rv_laboratoryTab);
                        // If the view hierarchy is gone when the result arrives, findViewById
                        // returns null and the adapter is dropped.
                        if (recyclerView == null) {
                            return;
                        }
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_laboratoryTab");
                        recyclerView.setAdapter(adapter);
                    }
                }

                LaboratoryListCallback() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    CeContentsList contents = (CeContentsList) o;
                    invoke(contents);
                    return Unit.INSTANCE;
                }
            }

            LaboratoryListCallback callback = new LaboratoryListCallback();
            AppCompatActivity context = this.getHostActivity();
            // A null host activity makes this check throw before loading is shown or the request
            // is launched.
            if (context == null) {
                Intrinsics.checkParameterIsNotNull(context, "context");
                throw null;
            }

            // Loading is shown through the view model's loading state before the request is
            // launched.
            LoadingKt.showLoading(viewModel.loading, context);
            // The continuation carries the content type, and the result handler carries the
            // callback that builds the list.
            viewModel.launch(new CeContentListTabContinuation(viewModel, contentType), new CeContentListResultHandler(viewModel, callback));

        }
    }

    public View findViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A view that is not found is cached as null and looked up again on the next call. With no
        // root view, null is returned and nothing is cached.
        View view = (View)this.viewCache.get(id);
        if (view == null) {
            View root =  getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_laboratory_tab;
    }

    @Override
    public void initData() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * The view model lazy is built from this fragment's own store, so each tab instance gets its
     * own LaboratoryViewModel.
     */
    public LaboratoryTabFragment() {
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LaboratoryViewModel.class), new ViewModelStoreProducer(ownerProducer), null);
    }

}
