package app.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.melbelix.baselib.bean.res.TInitPeriodItemBean;

import java.util.List;

public final class PeriodItemClickListener implements d.g.a.c.a.b.b_2 {
    public final ChangeCourseListFragment.CourseListCallback outer;

    public final List items;

    @Override
    public final void a(
            d.g.a.c.a.b<Object, d.g.a.c.a.c> adapter, View view, int position) {
        TInitPeriodItemBean bean = (TInitPeriodItemBean) items.get(position);
        me.yokeyword.fragmentation.SupportFragment host = outer.host;

        String trainingCampId = String.valueOf(bean.getTrainingCampId());
        String trainingCampPeriodId = String.valueOf(bean.getTrainingCampPeriodId());
        Bundle bundle = new Bundle();
        bundle.putString("id", trainingCampId);
        bundle.putString("trainingCampPeriodId", trainingCampPeriodId);
        ListFragment detailFragment = new ListFragment();
        detailFragment.h(bundle);
        host.start(detailFragment);
    }

    public PeriodItemClickListener(ChangeCourseListFragment.CourseListCallback outer, List items) {
        this.outer = outer;
        this.items = items;
    }
}
