/*
 * Lists the camps the member can still sign up for. It observes the ClassViewModel's memberLearns,
 * rebuilding a RecommendClassAdapter each time, then starts the load. The load's observer passes
 * the result to showMemberLearns. A tap on an item's child view opens that camp's detail page.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.ClassViewModel;
import com.melbelix.baselib.network.repository.MemberLearnListBean;
import com.melbelix.baselib.weiget.CommonTopBarView;

import app.course.adapter.RecommendClassAdapter;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.ClassMessageObserver;
import kotlin.Unit;

/**
 * 班级列表：可报名的训练营
 */
public class ClassListFragment extends BaseFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class_list;
    }

    @Override
    public void onViewReady(View view) {
        CommonTopBarView topBar = view.findViewById(R.id.ctb_classList);
        topBar.setTitle(R.string.class_list_title);
        topBar.setBackClickHandler(() -> {
            requireActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        RecyclerView list = view.findViewById(R.id.rv_classList);
        ClassViewModel viewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        // Runs on each new memberLearns value and builds a new adapter from that value's recommend
        // list, so taps always index into the list being shown.
        viewModel.memberLearns.observe(getViewLifecycleOwner(), data -> {
            // The adapter position i indexes the same recommend list, so the training camp id
            // opened is that of the tapped row. The detail fragment is created with false as its
            // second argument.
            RecommendClassAdapter classes = new RecommendClassAdapter(R.layout.item_recommend_class, data.getRecommend());
            // a recommended class is one the member has not bought
            classes.setOnItemChildClickListener((adapter, v, i) -> start(
                    CourseDetailFragment2.FACTORY.newInstance(data.getRecommend().get(i).getTrainingCampId(), false)));
            list.setAdapter(classes);
        });
        // The callback casts the message's data to MemberLearnListBean, so the load must deliver
        // that type or the cast fails.
        viewModel.loadMemberLearns(new ClassMessageObserver(viewModel, getViewLifecycleOwner(), message -> {
            viewModel.showMemberLearns((MemberLearnListBean) message.data);
            return Unit.INSTANCE;
        }));
    }
}
