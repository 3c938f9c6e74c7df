package app.course.adapter;

import android.widget.ImageView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;

import java.util.List;

import app.image.glide.GlideUtils;
import app.ext.ExtensionsKt;

public final class ChangeCourseAdapter extends d.g.a.c.a.b {
    public ChangeCourseAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        TInitPeriodItemBean tInitPeriodItemBean = (TInitPeriodItemBean) item;
        helper.a(R.id.tv_changeCourseName, tInitPeriodItemBean.getTrainingCampName());
        helper.a(R.id.tv_changeCourseCon, tInitPeriodItemBean.getTrainingHighlights());
        helper.c(R.id.cn_changeCourseList);
        GlideUtils.loadWithCorners(p_3, ExtensionsKt.ossIdToUrl(String.valueOf(tInitPeriodItemBean.getImageOssId())), false, false, false, false, R.drawable.icon_zanwei, 8, (ImageView) helper.d(R.id.iv_changeCourseHead));
    }
}
