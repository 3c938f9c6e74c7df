package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.network.repository.UserTrain;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import d.g.a.c.a.b;
import d.g.a.c.a.c;
import r.p.c.i;

import java.util.List;

/** 推荐课程 */
public final class RecommendClassAdapter extends b {
    public RecommendClassAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            i.a("date");
            throw null;
        }
    }

    @Override
    public void a(c helper, Object item) {
        UserTrain trainingItem = (UserTrain) item;
        if (helper == null) {
            i.a("helper");
            throw null;
        }
        if (trainingItem == null) {
            i.a("item");
            throw null;
        }
        helper.a(R.id.tv_recommendClassName, trainingItem.getTrainingCampName());
        helper.a(R.id.tv_recommendClassCon, trainingItem.getTrainingHighlights());
        helper.a(R.id.tv_recommendStartTime, "￥" + trainingItem.getPrice().setScale(2));
        helper.c(R.id.ctn_recommendClassRoot);
        TextPaint tvRecommendClassName = ((TextView) helper.d(R.id.tv_recommendClassName)).getPaint();
        i.a(tvRecommendClassName, "helper.getView<TextView>…recommendClassName).paint");
        tvRecommendClassName.setFakeBoldText(true);
        ImageView iv = (ImageView) helper.d(R.id.iv_recommendClassHead);
        GlideUtils.loadWithCorners(iv.getContext(),
                ExtensionsKt.ossIdToUrl(String.valueOf(trainingItem.getImageOssId())), false, false, false, false,
                R.drawable.icon_zanwei, 8, iv);
    }
}
