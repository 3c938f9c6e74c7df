/*
 * Binds recommended training camps as cards showing the bold camp name, highlights, the price
 * after a yuan sign, and a rounded cover image. The image is loaded from the camp's OSS image id.
 * The card root is registered for child clicks, so a listener on this adapter receives taps on the
 * whole card.
 */
package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.network.repository.UserTrain;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** 推荐课程 */
public final class RecommendClassAdapter extends BaseQuickAdapter<UserTrain, BaseViewHolder> {
    public RecommendClassAdapter(int layoutResId, List<UserTrain> date) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTrain item) {
        UserTrain trainingItem = item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }
        if (trainingItem == null) {
            Intrinsics.checkParameterIsNotNull(trainingItem, "item");
            throw null;
        }
        helper.setText(R.id.tv_recommendClassName, trainingItem.getTrainingCampName());
        helper.setText(R.id.tv_recommendClassCon, trainingItem.getTrainingHighlights());
        // setScale(2) pads the price to two decimals, e.g. 99.5 shows as "￥99.50". A price that
        // would need rounding, such as 99.999, throws ArithmeticException because no rounding mode
        // is given. A null price throws NullPointerException.
        helper.setText(R.id.tv_recommendStartTime, "￥" + trainingItem.getPrice().setScale(2));
        helper.addOnClickListener(R.id.ctn_recommendClassRoot);
        TextPaint tvRecommendClassName = ((TextView) helper.getView(R.id.tv_recommendClassName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(tvRecommendClassName, "helper.getView<TextView>…recommendClassName).paint");
        tvRecommendClassName.setFakeBoldText(true);
        ImageView iv = (ImageView) helper.getView(R.id.iv_recommendClassHead);
        // The four false flags, the icon_zanwei drawable and the value 8 are the same arguments
        // that CoursePublicsAdapter and MyClassAdapter pass to loadWithCorners.
        GlideUtils.loadWithCorners(iv.getContext(),
                ExtensionsKt.ossIdToUrl(String.valueOf(trainingItem.getImageOssId())), false, false, false, false,
                R.drawable.icon_zanwei, 8, iv);
    }
}
