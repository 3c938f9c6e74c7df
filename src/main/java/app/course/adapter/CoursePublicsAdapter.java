package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import d.g.a.c.a.b;
import d.g.a.c.a.c;
import r.p.c.i;

import java.util.List;

/** 课程的基础adapter */
public final class CoursePublicsAdapter extends b {
    public CoursePublicsAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            i.a("date");
            throw null;
        }
    }

    @Override
    public void a(c helper, Object item) {
        CoursePublicsItem cI = (CoursePublicsItem) item;
        if (helper == null) {
            i.a("helper");
            throw null;
        }
        if (cI == null) {
            i.a("item");
            throw null;
        }
        String name = cI.getName();
        if (name == null) {
            name = "";
        }
        helper.a(R.id.tv_CourseName, name);
        StringBuilder sb = new StringBuilder();
        sb.append("讲师：");
        String lecturerName = cI.getLecturerName();
        if (lecturerName == null) {
            lecturerName = "";
        }
        sb.append(lecturerName);
        helper.a(R.id.tv_CourseCon, sb.toString());
        StringBuilder sb2 = new StringBuilder();
        sb2.append("时间：");
        String timeSlot = cI.getTimeSlot();
        if (timeSlot == null) {
            timeSlot = "";
        }
        sb2.append(timeSlot);
        helper.a(R.id.tv_CourseTime, sb2.toString());
        helper.c(R.id.tv_AppointmentToWatch);
        TextPaint tvCourseName = ((TextView) helper.d(R.id.tv_CourseName)).getPaint();
        i.a(tvCourseName, "helper.getView<TextView>(R.id.tv_CourseName).paint");
        tvCourseName.setFakeBoldText(true);
        ImageView iv = (ImageView) helper.d(R.id.iv_courseHead);
        GlideUtils.loadWithCorners(iv.getContext(),
                ExtensionsKt.ossIdToUrl(String.valueOf(cI.getOssImageId())), false, false, false, false,
                R.drawable.icon_zanwei, 8, iv);
    }
}
