package app.course.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.CoursePublicsFinalItem;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import d.g.a.c.a.b;
import d.g.a.c.a.c;
import r.p.c.i;

import java.util.List;

/** 课程计划 */
public final class CoursePlanAdapter extends b {

    public final CoursePlanAdapter.CoursePlanItemClick clickListener;

    public CoursePlanAdapter(
            int layoutResId, List<CoursePublicsFinalItem> date, CoursePlanItemClick coursePlanItemClick) {
        super(layoutResId, date);
        if (date == null) {
            i.a("date");
            throw null;
        }
        if (coursePlanItemClick == null) {
            i.a("coursePlanItemClick");
            throw null;
        }
        clickListener = coursePlanItemClick;
    }

    @Override
    public void a(c helper, Object item) {
        CoursePublicsFinalItem cfI = (CoursePublicsFinalItem) item;
        if (helper == null) {
            i.a("helper");
            throw null;
        }
        if (cfI == null) {
            i.a("item");
            throw null;
        }
        String startTimeStr = cfI.getStartTimeStr();
        if (startTimeStr == null) {
            startTimeStr = "";
        }
        helper.a(R.id.tv_time, startTimeStr);
        TextPaint paint = ((TextView) helper.d(R.id.tv_time)).getPaint();
        i.a(paint, "helper.getView<TextView>(R.id.tv_time).paint");
        paint.setFakeBoldText(true);
        RecyclerView rvCourseplanItem = (RecyclerView) helper.d(R.id.rv_coursePlanItem);
        List<CoursePublicsItem> coursePublicsList = cfI.getCoursePublicsList();
        if (coursePublicsList == null) {
            i.a();
            throw null;
        }

        b adapter = new CoursePublicsAdapter(R.layout.item_course_publics_plan, coursePublicsList);
        adapter.h_3 = new CoursePlanClickListener(this, cfI);
        i.a(rvCourseplanItem, "rvCourseplanItem");
        rvCourseplanItem.setAdapter(adapter);
    }

    public interface CoursePlanItemClick {
        void onItemClick(CoursePublicsItem coursePublicsItem);
    }
}
