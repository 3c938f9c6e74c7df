/*
 * Fills the home page from MainViewModel once its home and config answers arrive. The view model
 * comes from the activity, so this tab and MainFragment share one instance. Both observers are
 * tied to the view lifecycle and ignore answers whose code is not SUCCESS. A home answer rebuilds
 * the banner and all five lists through showHome, whose clicks open a camp, a lecturer or a
 * knowledge item; a config answer sets the customer-service line and saves its values.
 * ClickHandler, passed to the layout binding, starts the pages linked from the home page.
 */
package com.ca.cleaneating.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.MainViewModel;
import com.melbelix.baselib.bean.res.HomePageBean;

import app.course.adapter.KnowledgeLabAdapter;
import app.course.adapter.LecturerAdapter2;
import app.course.adapter.StudentCommentAdapter;
import app.course.adapter.TrainingCampAdapter;
import app.course.adapter.TrainingPeriodAdapter;
import app.data.binding.BindingParams;
import app.js.CoroutineUtils;
import app.data.binding.Payload;
import app.databinding.HomeBinding;
import app.resource.net.status.StatusCodes;
import app.ui.base.BaseFragment;
import app.ui.fragment.BannerClickListener;
import app.ui.fragment.ContractUsFragment;
import app.ui.fragment.CourseDetailFragment2;
import app.ui.fragment.CoursePagerFragment;
import app.ui.fragment.CourseIntroFragment;
import app.ui.fragment.KnowledgeItemClickListener;
import app.ui.fragment.TeacherDetailFragment;
import app.ui.fragment.TeacherGroupFragment;

/**
 * 首页：GET app/index 的轮播图、训练营、近期开课、导师、知识实验室、学员评论，GET app/config 的客服微信
 */
public class HomeFragment extends BaseFragment {
    private MainViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BindingParams getParams() {
        viewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        return new BindingParams(viewModel, new ClickHandler());
    }

    @Override
    public void onViewReady(View view) {
        HomeBinding binding = (HomeBinding) mBinding;
        // Observing with the view's lifecycle drops these observers when the view is destroyed, so
        // a recreated view registers fresh ones without doubling them.
        viewModel.homeResult.observe(getViewLifecycleOwner(), message -> {
            if (message.code == StatusCodes.SUCCESS.code) {
                showHome(binding, message.data);
            }
        });
        viewModel.configResult.observe(getViewLifecycleOwner(), message -> {
            if (message.code == StatusCodes.SUCCESS.code) {
                // getString fills the home_kefu format with the customer-service WeChat code.
                binding.tvAdTopText.setText(getString(R.string.home_kefu, message.data.getKefuWexinCode()));
                // the customer-service QR that the customer-service dialogs show and save
                CoroutineUtils.put("customer_service", String.valueOf(message.data.getKefuWexinQrcodeOssId()));
                CoroutineUtils.put("customer_wx_id", message.data.getKefuWexinCode());
            }
        });
        viewModel.loadHome();
    }

    private void showHome(HomeBinding binding, HomePageBean home) {
        // Each home answer sets a new listener and new adapters, replacing the previous ones
        // rather than updating them.
        binding.ivAD.setListener(new BannerClickListener(this));
        binding.ivAD.setData(home.getAppIndexBannerVOList());
        // a camp, an upcoming period (the server resolves its id to the camp) or a comment opens its camp
        TrainingCampAdapter camps = new TrainingCampAdapter(R.layout.item_diet_class, home.getAppIndexTrainingCampVOList());
        // The lambda indexes the same list the adapter was built from, so position i is the tapped
        // camp.
        camps.setOnItemChildClickListener((adapter, v, i) -> openCamp(
                home.getAppIndexTrainingCampVOList().get(i).getId(), home.getAppIndexTrainingCampVOList().get(i).getBuyFlag()));
        list(binding.rvFood, RecyclerView.VERTICAL).setAdapter(camps);
        TrainingPeriodAdapter periods = new TrainingPeriodAdapter(R.layout.item_near_classes, home.getAppIndexTrainingCampPeriodList());
        periods.setOnItemChildClickListener((adapter, v, i) -> openCamp(
                home.getAppIndexTrainingCampPeriodList().get(i).getId(), home.getAppIndexTrainingCampPeriodList().get(i).getBuyFlag()));
        list(binding.rvDepth, RecyclerView.VERTICAL).setAdapter(periods);
        // Lecturers scroll sideways; the adapter's callback opens the tapped tutor's detail page.
        list(binding.rvActor, RecyclerView.HORIZONTAL).setAdapter(
                new LecturerAdapter2(R.layout.item_tutor, home.getAppIndexMemberLecturerList(),
                        tutor -> start(TeacherDetailFragment.newInstance(tutor.getId()))));
        KnowledgeLabAdapter labAdapter = new KnowledgeLabAdapter(R.layout.item_laboratory, home.getAppIndexKnowledgeLabList());
        labAdapter.setOnItemChildClickListener(new KnowledgeItemClickListener(this));
        list(binding.rvMusic, RecyclerView.VERTICAL).setAdapter(labAdapter);
        // A comment opens the camp it belongs to, with that comment's own buy flag.
        list(binding.rvCharity, RecyclerView.VERTICAL).setAdapter(
                new StudentCommentAdapter(R.layout.item_student_style, home.getAppIndexMemberCommentList(),
                        comment -> openCamp(comment.getTrainingCampId(), comment.getBuyFlag())));
    }

    /**
     * buyFlag travels as the second newInstance argument, just as ClassFragment passes true for
     * the member's classes and false for recommended ones.
     */
    private void openCamp(String id, boolean buyFlag) {
        start(CourseDetailFragment2.FACTORY.newInstance(id, buyFlag));
    }

    private RecyclerView list(RecyclerView view, int orientation) {
        // A fresh LinearLayoutManager is set on each call; returning the view lets callers set the
        // adapter in one line.
        view.setLayoutManager(new LinearLayoutManager(getContext(), orientation, false));
        return view;
    }

    /** The home page's links to the lecturers, knowledge lab, public courses and honour students. */
    public class ClickHandler extends Payload {
        /**
         * Each method starts its page through this fragment's own start.
         */
        public void toTeachers() {
            start(new TeacherGroupFragment());
        }

        public void toLaboratory() {
            start(new ContractUsFragment());
        }

        public void toCoursePublics() {
            start(new CoursePagerFragment());
        }

        public void toHonorStudents() {
            start(new CourseIntroFragment());
        }
    }
}
