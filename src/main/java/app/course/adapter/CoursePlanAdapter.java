/*
 * Binds course-plan groups into rows, where each group holds a start time and a list of courses,
 * and each row contains a nested course list. On every bind, a new CoursePublicsAdapter with the
 * plan item layout is built over that group's courses. A CoursePlanClickListener tied to the same
 * group is set as its child-click listener. A tap inside the nested list is therefore resolved to
 * a course and passed to the CoursePlanItemClick given to the constructor.
 */
package app.course.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.CoursePublicsFinalItem;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** 课程计划 */
public final class CoursePlanAdapter extends BaseQuickAdapter {

    /**
     * CoursePlanClickListener reaches this callback through this field; it is set once in the
     * constructor and is never null afterwards.
     */
    public final CoursePlanAdapter.CoursePlanItemClick clickListener;

    public CoursePlanAdapter(
            int layoutResId, List<CoursePublicsFinalItem> date, CoursePlanItemClick coursePlanItemClick) {
        super(layoutResId, date);
        // Both arguments are checked only after super() has already received the list; a null list
        // or a null callback ends construction with an exception.
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
        if (coursePlanItemClick == null) {
            Intrinsics.checkParameterIsNotNull(coursePlanItemClick, "coursePlanItemClick");
            throw null;
        }
        clickListener = coursePlanItemClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CoursePublicsFinalItem cfI = (CoursePublicsFinalItem) item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }
        if (cfI == null) {
            Intrinsics.checkParameterIsNotNull(cfI, "item");
            throw null;
        }
        // A missing start time is shown as empty text, and the time label is then drawn with
        // synthetic bold on its paint.
        String startTimeStr = cfI.getStartTimeStr();
        if (startTimeStr == null) {
            startTimeStr = "";
        }
        helper.setText(R.id.tv_time, startTimeStr);
        TextPaint paint = ((TextView) helper.getView(R.id.tv_time)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "helper.getView<TextView>(R.id.tv_time).paint");
        paint.setFakeBoldText(true);
        RecyclerView rvCourseplanItem = (RecyclerView) helper.getView(R.id.rv_coursePlanItem);
        List<CoursePublicsItem> coursePublicsList = cfI.getCoursePublicsList();
        // A group without a course list makes the bind throw, rather than showing an empty nested
        // list.
        if (coursePublicsList == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // Building a fresh nested adapter and listener on each bind stops a recycled row from
        // showing the previous group's courses or reporting clicks against them.
        BaseQuickAdapter adapter = new CoursePublicsAdapter(R.layout.item_course_publics_plan, coursePublicsList);
        adapter.setOnItemChildClickListener(new CoursePlanClickListener(this, cfI));
        Intrinsics.checkExpressionValueIsNotNull(rvCourseplanItem, "rvCourseplanItem");
        rvCourseplanItem.setAdapter(adapter);
    }

    /**
     * Receives the tapped course, or null when the group's course list is null at click time.
     */
    public interface CoursePlanItemClick {
        void onItemClick(CoursePublicsItem coursePublicsItem);
    }
}
