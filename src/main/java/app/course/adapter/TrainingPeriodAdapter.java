/*
 * Binds training-period rows: the training name in fake bold, the course start time after a fixed
 * label, and the lecturer info text. Taps on ctn_nearClassesRoot are registered as child clicks,
 * so the adapter's item-child-click listener handles them.
 */
package app.course.adapter;

import android.text.TextPaint;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.AppIndexTrainingCampPeriodListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TrainingPeriodAdapter extends BaseQuickAdapter {

    public TrainingPeriodAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast runs before the null check. A null item is rejected below, while an item of
        // another type fails here with ClassCastException.
        AppIndexTrainingCampPeriodListBean period = (AppIndexTrainingCampPeriodListBean) item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }

        if (period == null) {
            Intrinsics.checkParameterIsNotNull(period, "item");
            throw null;
        }

        helper.setText(R.id.tv_className, period.getTrainingName());
        // The start time is joined to the label exactly as returned; no date formatting is applied
        // here.
        helper.setText(R.id.tv_startTime, "开课时间：" + period.getCourseStartTime());
        helper.setText(R.id.tv_tearchName, period.getLecturerInfo());
        helper.addOnClickListener(R.id.ctn_nearClassesRoot);

        TextPaint paint = ((TextView) helper.getView(R.id.tv_className)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "helper.getView<TextView>(R.id.tv_className).paint");
        // Reapplied on every bind so a recycled row keeps the bold class name.
        paint.setFakeBoldText(true);
    }
}
