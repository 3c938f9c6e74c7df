/*
 * Handles taps on child views of a change-course period row by opening a detail page for that
 * period. It reads the row's bean from the list captured at construction and starts
 * ChangeCourseDetailFragment from the list fragment held by the callback.
 */
package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;

import java.util.List;

public final class PeriodItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final ChangeCourseListFragment.CourseListCallback outer;

    public final List items;

    @Override
    public final void onItemChildClick(
            BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the list captured at construction, which is the one the adapter
        // displays.
        TInitPeriodItemBean bean = (TInitPeriodItemBean) items.get(position);
        me.yokeyword.fragmentation.SupportFragment host = outer.host;

        String trainingCampId = String.valueOf(bean.getTrainingCampId());
        String trainingCampPeriodId = String.valueOf(bean.getTrainingCampPeriodId());
        Bundle bundle = new Bundle();
        // The detail fragment receives both ids as strings under the keys "id" and
        // "trainingCampPeriodId".
        bundle.putString("id", trainingCampId);
        bundle.putString("trainingCampPeriodId", trainingCampPeriodId);
        ChangeCourseDetailFragment detailFragment = new ChangeCourseDetailFragment();
        detailFragment.setArguments(bundle);
        host.start(detailFragment);
    }

    public PeriodItemClickListener(ChangeCourseListFragment.CourseListCallback outer, List items) {
        this.outer = outer;
        this.items = items;
    }
}
