package app.ui.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ViewIds;
import app.course.adapter.CourseCatalogAdapter;
import com.ca.cleaneating.R;

import java.util.List;

public final class CourseListObserver extends r.p.c.j implements r.p.b.l<List, r.k_2> {
    public final CourseShareFragment fragment;

    public CourseListObserver(CourseShareFragment courseShareFragment) {
        super(1);
        this.fragment = courseShareFragment;
    }

    @Override
    public r.k_2 invoke(List list) {
        List courses = list;
        if (courses == null) {
            r.p.c.i.a("it");
            throw null;
        }
        CourseShareFragment courseShareFragment = this.fragment;
        List dataCopy = r.p.c.x_2.a(courses);
        if (dataCopy == null) {
            r.p.c.i.a("<set-?>");
            throw null;
        }
        courseShareFragment.courseList = dataCopy;
        if (courses.isEmpty()) {
            ImageView iv_noData = (ImageView) this.fragment.findCachedView(ViewIds.iv_noData);
            r.p.c.i.a((Object) iv_noData, "iv_noData");
            iv_noData.setVisibility(0);
            TextView tv_noData = (TextView) this.fragment.findCachedView(ViewIds.tv_noData);
            r.p.c.i.a((Object) tv_noData, "tv_noData");
            tv_noData.setVisibility(0);
            RecyclerView rv_studentCalendar = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_studentCalendar);
            r.p.c.i.a((Object) rv_studentCalendar, "rv_studentCalendar");
            rv_studentCalendar.setVisibility(8);
        } else {
            ImageView iv_noData2 = (ImageView) this.fragment.findCachedView(ViewIds.iv_noData);
            r.p.c.i.a((Object) iv_noData2, "iv_noData");
            iv_noData2.setVisibility(8);
            TextView tv_noData2 = (TextView) this.fragment.findCachedView(ViewIds.tv_noData);
            r.p.c.i.a((Object) tv_noData2, "tv_noData");
            tv_noData2.setVisibility(8);
            RecyclerView rv_studentCalendar2 = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_studentCalendar);
            r.p.c.i.a((Object) rv_studentCalendar2, "rv_studentCalendar");
            rv_studentCalendar2.setVisibility(0);
        }
        this.fragment.courseAdapter = new CourseCatalogAdapter(R.layout.item_course_content, true, courses, new CourseItemClickHandler(this));
        RecyclerView recyclerView = (RecyclerView) this.fragment.findCachedView(ViewIds.rv_studentCalendar);
        r.p.c.i.a((Object) recyclerView, "rv_studentCalendar");
        CourseCatalogAdapter courseCatalogAdapter = this.fragment.courseAdapter;
        if (courseCatalogAdapter != null) {
            recyclerView.setAdapter(courseCatalogAdapter);
            return r.k_2.a;
        }
        r.p.c.i.b("courseAdapter");
        throw null;
    }
}
