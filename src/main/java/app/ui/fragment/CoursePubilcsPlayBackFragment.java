/*
 * Playback list of public courses. onViewReady gets the CoursePublicsViewModel and loads courses
 * with 10, 1, "30" and "1". The callback groups the returned items by their start-time string into
 * CoursePublicsFinalItem rows. It then sets a PlayBackAdapter whose taps go to
 * CoursePlaybackClickHandler.
 */
package app.ui.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.viewmodel.CoursePublicsViewModel;
import com.melbelix.baselib.bean.res.CoursePublicsFinalItem;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.course.adapter.PlayBackAdapter;
import app.ui.base.BaseFragment;
import kotlin.Unit;

/**
 * 精彩回放：已结束的公开课按日期分组，点击取回放视频
 */
public final class CoursePubilcsPlayBackFragment extends BaseFragment {
    public CoursePublicsViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_publics_plan;
    }

    @Override
    public void onViewReady(View view) {
        viewModel = new ViewModelProvider(this).get(CoursePublicsViewModel.class);
        viewModel.loadCoursePublics(this, getHostActivity(), 10, 1, "30", "1", bean -> {
            // LinkedHashMap keeps dates in first-seen order. For example, items dated A, B, A give
            // group A with two items, then group B with one.
            Map<String, List<CoursePublicsItem>> byDate = new LinkedHashMap<>();
            // A null list is treated as empty, giving no groups and an empty adapter.
            for (CoursePublicsItem item : bean.getList() == null ? new ArrayList<CoursePublicsItem>() : bean.getList()) {
                byDate.computeIfAbsent(item.getStartTimeStr(), date -> new ArrayList<>()).add(item);
            }
            List<CoursePublicsFinalItem> groups = new ArrayList<>();
            byDate.forEach((date, items) -> groups.add(new CoursePublicsFinalItem(date, items)));
            ((RecyclerView) view.findViewById(R.id.rv_plan)).setAdapter(
                    new PlayBackAdapter(R.layout.item_course_plan_list, groups, new CoursePlaybackClickHandler(this)));
            return Unit.INSTANCE;
        });
    }
}
