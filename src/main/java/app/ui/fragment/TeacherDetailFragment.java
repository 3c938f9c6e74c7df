/*
 * Shows one lecturer by the id put in its arguments. getParams makes the view model and the tab
 * handler, and onViewReady starts the detail request. When the detail arrives, its HTML
 * introduction fills the WebView and its camps fill the list. The handler switches which of those
 * two views is visible, and ShareCallback reaches the view model through the handler's fragment
 * field.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.TeacherDetailViewModel;

import app.base.core.ext.LoadingKt;
import app.course.adapter.TrainingCampAdapter;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.LecturesListDetailCall;
import app.viewmodel.coroutine.TeacherDetailMessageHandler;
import kotlin.Unit;

/**
 * 导师详情：GET /app/memberLecturers/get/{id}，介绍与主讲课程两个标签，分享名片
 */
public final class TeacherDetailFragment extends BaseFragment {
    /**
     * Set in getParams, so it is null until that runs; onViewReady and the share path read it
     * afterwards.
     */
    public TeacherDetailViewModel viewModel;

    public static TeacherDetailFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        // onViewReady reads this key back with an empty-string default.
        bundle.putString("id", id);
        TeacherDetailFragment fragment = new TeacherDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_detail;
    }

    @Override
    public BindingParams getParams() {
        // A ViewModelProvider scoped to this fragment returns the same view model for as long as
        // the fragment lives, including across configuration changes.
        viewModel = new ViewModelProvider(this).get(TeacherDetailViewModel.class);
        return new BindingParams(viewModel, new TeacherDetailHandler());
    }

    @Override
    public void onViewReady(View view) {
        LoadingKt.showLoading(viewModel.loading, getHostActivity());
        // A missing id becomes an empty string. The handler receives the view's lifecycle owner
        // and the block that fills the page.
        viewModel.launch(new LecturesListDetailCall(viewModel, requireArguments().getString("id", "")),
                new TeacherDetailMessageHandler(viewModel, getViewLifecycleOwner(), detail -> {
                    ((WebView) view.findViewById(R.id.tv_teacherDesc)).loadDataWithBaseURL(null, detail.getDescr(), "text/html", "utf-8", null);
                    RecyclerView classes = view.findViewById(R.id.rv_teacherClass);
                    classes.setLayoutManager(new LinearLayoutManager(getContext()));
                    TrainingCampAdapter camps = new TrainingCampAdapter(R.layout.item_diet_class, detail.getTrainingCampList());
                    // The camp is looked up again by position when a child view is clicked, and
                    // its id and buy flag open the course page.
                    camps.setOnItemChildClickListener((adapter, v, i) -> start(CourseDetailFragment2.FACTORY.newInstance(
                            detail.getTrainingCampList().get(i).getId(), detail.getTrainingCampList().get(i).getBuyFlag())));
                    classes.setAdapter(camps);
                    return Unit.INSTANCE;
                }));
    }

    /** Back, share, and the two tabs: the introduction (primary) and the lecturer's camps (secondary). */
    public class TeacherDetailHandler extends Payload {
        /**
         * Lets ShareCallback reach the fragment's view model from the handler.
         */
        public final TeacherDetailFragment fragment = TeacherDetailFragment.this;

        public void onPrimaryAction() {
            showTab(true);
        }

        public void onSecondaryAction() {
            showTab(false);
        }

        private void showTab(boolean intro) {
            // requireView throws when the fragment has no view, so the tabs work only while the
            // page is shown.
            View root = requireView();
            // Exactly one of the two views is visible after each call.
            root.findViewById(R.id.tv_teacherDesc).setVisibility(intro ? View.VISIBLE : View.GONE);
            root.findViewById(R.id.rv_teacherClass).setVisibility(intro ? View.GONE : View.VISIBLE);
        }
    }
}
