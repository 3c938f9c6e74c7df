/*
 * Knowledge lab screen. getParams creates the LaboratoryViewModel and a click handler for the two
 * category cards. onViewReady wires the back button, shows loading and requests the full content
 * list with 0, filling the RecyclerView from the result. Tapping a card opens a
 * LaboratoryTabFragment for that category.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.LaboratoryViewModel;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.base.core.ext.LoadingKt;
import app.client.core.viewmodel.CeContentListResultHandler;
import app.course.adapter.KnowledgeLabAdapter;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.CeContentListContinuation;
import kotlin.Unit;

/**
 * 知识实验室：全部内容列表，两个分类（文章、食谱）各开一个 LaboratoryTabFragment
 */
public final class ContractUsFragment extends BaseFragment {
    /**
     * The array order maps card index to category: index 0 is articles and index 1 is recipes.
     */
    private static final int[] TAB_TITLES = {R.string.lab_articles, R.string.lab_recipes};
    private LaboratoryViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_laboratory;
    }

    @Override
    public BindingParams getParams() {
        // onViewReady reads this field, so it needs getParams to have run before it.
        viewModel = new ViewModelProvider(this).get(LaboratoryViewModel.class);
        return new BindingParams(viewModel, new LaboratoryClickHandler());
    }

    @Override
    public void onViewReady(View view) {
        ((CommonTopBarView) view.findViewById(R.id.ctb_labora)).setBackClickHandler(() -> {
            getHostActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        RecyclerView list = view.findViewById(R.id.rv_laboratory);
        LoadingKt.showLoading(viewModel.loading, getHostActivity());
        // The handler receives the content page and builds the adapter from its list. Item child
        // taps go to CeListItemClickListener with this fragment.
        viewModel.launch(new CeContentListContinuation(viewModel, 0), new CeContentListResultHandler(viewModel, contents -> {
            KnowledgeLabAdapter adapter = new KnowledgeLabAdapter(R.layout.item_laboratory, contents.getList());
            adapter.setOnItemChildClickListener(new CeListItemClickListener(this));
            list.setAdapter(adapter);
            return Unit.INSTANCE;
        }));
    }

    /** The two category cards: content type 1 (articles) and 2 (recipes). */
    public class LaboratoryClickHandler extends Payload {
        public void selectItem(int index) {
            // The content type is index + 1. For example, index 1 gives the lab_recipes title and
            // type 2.
            start(LaboratoryTabFragment.newInstance(getString(TAB_TITLES[index]), index + 1));
        }
    }
}
