/*
 * Binds play-back groups into rows with a nested course list, where each group holds a start time
 * and a list of courses. Each bind builds a new CoursePublicsAdapter over the group's courses with
 * the play-back item layout. It also attaches a PlayBackClickListener tied to that group, which
 * resolves a tapped child to its course and passes it to the PlayBackItemClick given to the
 * constructor. Row binding matches CoursePlanAdapter except for the item layout and the listener
 * and callback types.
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

/** 回看 */
public final class PlayBackAdapter extends BaseQuickAdapter {
    /**
     * PlayBackClickListener reads this callback on each child tap; it is set once in the
     * constructor and never null after construction.
     */
    public final PlayBackAdapter.PlayBackItemClick clickListener;

    public PlayBackAdapter(
            int layoutResId, List<CoursePublicsFinalItem> date,
            PlayBackAdapter.PlayBackItemClick coursePlayBackItemClick
    ) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
        // A null callback is rejected only after super() has already received the list.
        if (coursePlayBackItemClick == null) {
            Intrinsics.checkParameterIsNotNull(coursePlayBackItemClick, "coursePlayBackItemClick");
            throw null;
        }
        clickListener = coursePlayBackItemClick;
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
        // An absent start time shows as empty text before the label is made synthetic bold.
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
        // A group whose course list is null makes the bind throw, rather than showing an empty
        // nested list.
        if (coursePublicsList == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Building the nested adapter and listener anew on each bind ties clicks in a recycled row
        // to the group that is now bound to it.
        BaseQuickAdapter adapter = new CoursePublicsAdapter(R.layout.item_course_publics_play_back, coursePublicsList);
        adapter.setOnItemChildClickListener(new PlayBackClickListener(this, cfI));
        Intrinsics.checkExpressionValueIsNotNull(rvCourseplanItem, "rvCourseplanItem");
        rvCourseplanItem.setAdapter(adapter);
    }

    /**
     * Gets the tapped course, or null when the group's course list is null at click time.
     */
    public interface PlayBackItemClick {
        void onItemClick(CoursePublicsItem coursePublicsItem);
    }
}
