/*
 * Honor students page with pull-to-refresh. getParams creates the HonorStudentsViewModel.
 * onViewReady observes its studentsResult and loads students, and every pull repeats the same
 * load. Each result stops the refresh spinner, and only a success code replaces the list.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.HonorStudentsViewModel;

import app.course.adapter.StudentAdapter;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.databinding.RefreshListBaseBinding;
import app.resource.net.status.StatusCodes;
import app.ui.base.BaseFragment;
import kotlin.Unit;

/**
 * 荣誉学员（首页轮播图 jumpType 4）：GET /app/memberStudents/list，下拉刷新
 */
public final class CourseIntroFragment extends BaseFragment {
    private HonorStudentsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_honor_students;
    }

    @Override
    public BindingParams getParams() {
        viewModel = new ViewModelProvider(this).get(HonorStudentsViewModel.class);
        return new BindingParams(viewModel, new HonorStudentsHandler());
    }

    @Override
    public void onViewReady(View view) {
        // The layout must generate RefreshListBaseBinding, since its ctb, rv and srf views are
        // used directly.
        RefreshListBaseBinding binding = (RefreshListBaseBinding) mBinding;
        binding.ctb.setBackClickHandler(() -> {
            getHostActivity().onBackPressed();
            return Unit.INSTANCE;
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        viewModel.studentsResult.observe(getViewLifecycleOwner(), message -> {
            // The spinner stops on every result, including failures, so a failed refresh does not
            // keep spinning.
            binding.srf.finishRefresh();
            // On a non-success code the previous adapter stays, so the old list remains visible.
            if (message.code == StatusCodes.SUCCESS.code) {
                binding.rv.setAdapter(new StudentAdapter(R.layout.item_honor_students, message.data.getList()));
            }
        });
        // A refresh passes the same 1 and 10 as the first load, so it reloads that page rather
        // than adding to it.
        binding.srf.setOnRefreshListener(layout -> viewModel.loadStudents(1, 10));
        viewModel.loadStudents(1, 10);
    }

    /**
     * An empty payload passed to the binding alongside the view model.
     */
    public class HonorStudentsHandler extends Payload {
    }
}
