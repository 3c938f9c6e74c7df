package com.ca.cleaneating.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.ClassViewModel;
import com.melbelix.baselib.network.repository.MemberLearnListBean;
import com.melbelix.baselib.network.repository.UserTrain;

import app.course.adapter.MyClassAdapter;
import app.course.adapter.RecommendClassAdapter;
import app.data.binding.BindingParams;
import app.data.binding.Payload;
import app.ui.fragment.CourseDetailFragment2;
import app.ui.fragment.SelectOpenTimeFragment;
import app.ui.base.BaseFragment;
import app.viewmodel.coroutine.ClassMessageObserver;
import kotlin.Unit;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * 班级：我的班级、推荐班级、客服二维码
 */
public class ClassFragment extends BaseFragment {
    private ClassViewModel viewModel;
    private boolean asked;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_class;
    }

    @Override
    public BindingParams getParams() {
        viewModel = new ViewModelProvider(this).get(ClassViewModel.class);
        return new BindingParams(viewModel, new ClickHandler());
    }

    @Override
    public void onViewReady(View view) {
        RecyclerView myClasses = view.findViewById(R.id.rv_class);
        RecyclerView recommend = view.findViewById(R.id.rv_recommendClass);
        View unread = view.findViewById(R.id.v_unread);
        viewModel.memberLearns.observe(getViewLifecycleOwner(), data -> {
            MyClassAdapter classes = new MyClassAdapter(R.layout.item_my_class, data.getUserTrain());
            // a class opens its camp (catalog, study calendar); one had without a start period ("未选择开课时间") first
            // chooses it, and the lists are asked again when that screen closes
            classes.setOnItemChildClickListener((adapter, v, position) -> {
                UserTrain train = data.getUserTrain().get(position);
                if (Boolean.FALSE.equals(train.isChoosePeriod())) {
                    startForResult(SelectOpenTimeFragment.newInstance(train.getTrainingCampId()), 0);
                } else {
                    ((SupportFragment) getParentFragment()).start(CourseDetailFragment2.FACTORY.newInstance(train.getTrainingCampId(), true));
                }
            });
            myClasses.setAdapter(classes);
            RecommendClassAdapter others = new RecommendClassAdapter(R.layout.item_recommend_class, data.getRecommend());
            // a recommended class is one the member has not bought
            others.setOnItemChildClickListener((adapter, v, i) -> ((SupportFragment) getParentFragment())
                    .start(CourseDetailFragment2.FACTORY.newInstance(data.getRecommend().get(i).getTrainingCampId(), false)));
            recommend.setAdapter(others);
        });
        viewModel.unreadFlag.observe(getViewLifecycleOwner(), flag -> unread.setVisibility(Boolean.TRUE.equals(flag) ? View.VISIBLE : View.GONE));
        load();
    }

    /** Each time the tab shows again (a login in between changes the member, a screen over it closes), its lists are asked again. */
    @Override
    public void onSupportVisible() {
        if (asked) { // the first showing asks in onViewReady
            load();
        }
    }

    private void load() {
        asked = true;
        viewModel.loadMemberLearns(new ClassMessageObserver(viewModel, getViewLifecycleOwner(), message -> {
            viewModel.showMemberLearns((MemberLearnListBean) message.data);
            return Unit.INSTANCE;
        }));
        viewModel.getUnreadFlag();
    }

    /** The owner of the customer-service dialog's save callback. */
    public class SaveImageAction extends Payload {
        public final ClassFragment outer = ClassFragment.this;
    }

    /** Clicks of the class tab; screens start from the main fragment so that they cover the tabs. */
    public class ClickHandler extends SaveImageAction {
        public final SupportFragment navigator = (SupportFragment) getParentFragment();
        public final ClassFragment fragment = ClassFragment.this;
    }
}
