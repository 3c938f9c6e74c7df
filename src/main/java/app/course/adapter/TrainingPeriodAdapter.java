package app.course.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.AppIndexTrainingCampPeriodListBean;

import java.util.List;

public final class TrainingPeriodAdapter extends d.g.a.c.a.b {

    public TrainingPeriodAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            r.p.c.i.a("date");
            throw null;
        }
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        AppIndexTrainingCampPeriodListBean period = (AppIndexTrainingCampPeriodListBean) item;
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }

        if (period == null) {
            r.p.c.i.a("item");
            throw null;
        }

        helper.a(R.id.tv_className, period.getTrainingName());
        helper.a(R.id.tv_startTime, "开课时间：" + period.getCourseStartTime());
        helper.a(R.id.tv_tearchName, period.getLecturerInfo());
        helper.c(R.id.ctn_nearClassesRoot);

        TextPaint paint = ((TextView) helper.d(R.id.tv_className)).getPaint();
        r.p.c.i.a((Object) paint, "helper.getView<TextView>(R.id.tv_className).paint");
        paint.setFakeBoldText(true);
    }
}
