/*
 * Binds one course per row, showing its name in bold and the lecturer and time slot after fixed
 * labels. A cover image is loaded with rounded corners from the course's OSS image id. The
 * appointment view is registered as a click child. The OnItemChildClickListener that
 * CoursePlanAdapter or PlayBackAdapter sets on this adapter therefore receives its taps along with
 * the row position.
 */
package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** 课程的基础adapter */
public final class CoursePublicsAdapter extends BaseQuickAdapter {
    /**
     * Only the list is checked; a null list throws after the base adapter has already received it.
     */
    public CoursePublicsAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        CoursePublicsItem cI = (CoursePublicsItem) item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }
        if (cI == null) {
            Intrinsics.checkParameterIsNotNull(cI, "item");
            throw null;
        }
        // A null name, lecturer or time slot becomes an empty string, so a missing lecturer still
        // shows the bare label "讲师：".
        String name = cI.getName();
        if (name == null) {
            name = "";
        }
        helper.setText(R.id.tv_CourseName, name);
        StringBuilder sb = new StringBuilder();
        sb.append("讲师：");
        String lecturerName = cI.getLecturerName();
        if (lecturerName == null) {
            lecturerName = "";
        }
        sb.append(lecturerName);
        helper.setText(R.id.tv_CourseCon, sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("时间：");
        String timeSlot = cI.getTimeSlot();
        if (timeSlot == null) {
            timeSlot = "";
        }
        sb2.append(timeSlot);
        helper.setText(R.id.tv_CourseTime, sb2.toString());
        helper.addOnClickListener(R.id.tv_AppointmentToWatch);
        // Bold is applied as synthetic bold on the text paint, not through a typeface.
        TextPaint tvCourseName = ((TextView) helper.getView(R.id.tv_CourseName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(tvCourseName, "helper.getView<TextView>(R.id.tv_CourseName).paint");
        tvCourseName.setFakeBoldText(true);
        ImageView iv = (ImageView) helper.getView(R.id.iv_courseHead);
        // The OSS id is turned into text with String.valueOf before ossIdToUrl builds the URL. The
        // four false flags, the icon_zanwei drawable and the value 8 go to GlideUtils unchanged.
        GlideUtils.loadWithCorners(iv.getContext(),
                ExtensionsKt.ossIdToUrl(String.valueOf(cI.getOssImageId())), false, false, false, false,
                R.drawable.icon_zanwei, 8, iv);
    }
}
