/*
 * Binds training-camp cards from a list that may mix AppIndexTrainingCampVOListBean and
 * TrainingCampListBean items. Both types fill a name, highlights, a price with two decimals, and a
 * cover image from the OSS id. Both also register a child click on cnt_dietClassRoot for the
 * adapter's item-child-click listener. Only AppIndexTrainingCampVOListBean cards show the
 * enrolment line, with large counts shortened; TrainingCampListBean cards hide that line. The name
 * and price labels are bolded before the type check, so both kinds get the style.
 */
package app.course.adapter;

import app.ext.ExtensionsKt;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.lib.common.util.SpanUtils;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.AppIndexTrainingCampVOListBean;
import com.melbelix.baselib.bean.res.TrainingCampListBean;

import java.math.BigDecimal;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TrainingCampAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public TrainingCampAdapter(int layoutResId, List<? extends Object> list) {
        // The wildcard list is cast unchecked to List<Object> so both bean types can share one
        // adapter. A null list makes the Intrinsics call below throw with the name date.
        super(layoutResId, (List<Object>) list);
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // The views are fetched once here because both type branches use them.
        ImageView iv_dietHead = (ImageView) helper.getView(R.id.iv_dietHead);
        TextView tv_enrollNum = (TextView) helper.getView(R.id.tv_enrollNum);

        TextPaint paint = ((TextView) helper.getView(R.id.tv_dietClassName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "helper.getView<TextView>…d.tv_dietClassName).paint");
        paint.setFakeBoldText(true);

        TextPaint paint2 = ((TextView) helper.getView(R.id.tv_dietPrice)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint2, "helper.getView<TextView>(R.id.tv_dietPrice).paint");
        paint2.setFakeBoldText(true);

        if (item instanceof AppIndexTrainingCampVOListBean) {
            AppIndexTrainingCampVOListBean appIndexTrainingCampVOListBean = (AppIndexTrainingCampVOListBean) item;
            helper.setText(R.id.tv_dietClassName, appIndexTrainingCampVOListBean.getTrainingName());
            helper.setText(R.id.tv_dietClassContent, appIndexTrainingCampVOListBean.getTrainingHighlights());
            // setScale(2) without a rounding mode pads 99.5 to 99.50. It throws
            // ArithmeticException if the price has a nonzero digit past the second decimal, so
            // prices must carry at most two decimals.
            helper.setText(R.id.tv_dietPrice, "￥" + appIndexTrainingCampVOListBean.getPrice().setScale(2));

            helper.addOnClickListener(R.id.cnt_dietClassRoot);
            String url = ExtensionsKt.ossIdToUrl(String.valueOf(appIndexTrainingCampVOListBean.getImageOssId()));

            GlideUtils.loadWithCorners(mContext, url, false, false, false, false, R.drawable.icon_zanwei, 6, iv_dietHead);
            appIndexTrainingCampVOListBean.getVirtualStaffCount();
            Intrinsics.checkExpressionValueIsNotNull(tv_enrollNum, "tvEnrollNum");
            // Set to VISIBLE on each bind because a recycled view may have shown a
            // TrainingCampListBean card with this line GONE.
            tv_enrollNum.setVisibility(View.VISIBLE);
            // The line is built as the fixed prefix, then the formatted count, then the fixed
            // suffix.
            SpanUtils.Builder spanBuilder = SpanUtils.from("已有");
            String s = String.valueOf(appIndexTrainingCampVOListBean.getVirtualStaffCount());
            if (s == null) {
                Intrinsics.checkParameterIsNotNull(s, "num");
                throw null;
            }
            // An empty count string is shown as 0.
            if (!(s.length() == 0)) {
                String result = "";
                // parseInt decides the path. Counts below 10000 are shown as they are. A string
                // that does not parse, including a value above Integer.MAX_VALUE, is logged by the
                // catch and shown unformatted.
                try {
                    // counts from 10000 up are shortened to "w" (ten thousands) or "亿" (hundred millions)
                    if (Integer.parseInt(s) >= 10000) {
                        StringBuffer sb = new StringBuffer();
                        BigDecimal b1 = new BigDecimal("10000");
                        BigDecimal b2 = new BigDecimal("100000000");
                        // Dividing by a power of ten always terminates, so BigDecimal.divide
                        // without a MathContext does not throw here.
                        BigDecimal b3 = new BigDecimal(s);
                        String suffix = "";
                        // compareTo returns -1, 0 or 1, so this test reads 10000 <= count <
                        // 100000000.
                        if (((b3.compareTo(b1) == 0) || (b3.compareTo(b1) == 1)) && (b3
                                .compareTo(b2) == -1)) {
                            result = b3.divide(b1).toString();
                            Intrinsics.checkExpressionValueIsNotNull(result, "b3.divide(b1).toString()");
                            suffix = "w";
                        } else if ((b3.compareTo(b2) == 0) || (b3.compareTo(b2) == 1)) {
                            result = b3.divide(b2).toString();
                            Intrinsics.checkExpressionValueIsNotNull(result, "b3.divide(b2).toString()");
                            suffix = "亿";
                        }
                        if (!Intrinsics.areEqual("", result)) {
                            // The dot position decides how many decimals survive. A quotient with
                            // no dot, such as "3" from 30000, is kept whole and becomes "3w".
                            int dotIndex = StringsKt.indexOf((CharSequence) result, ".", 0, false);
                            if (dotIndex != -1) {
                                int i = dotIndex;
                                // Takes the single digit after the dot. That digit always exists,
                                // because BigDecimal.toString never ends in a bare dot.
                                String prefix = result.substring(i+1,i+1+1);
                                Intrinsics.checkExpressionValueIsNotNull(prefix, "(this as java.lang.Strin…ing(startIndex, endIndex)");

                                // When the first decimal is 0, the fraction is dropped. For
                                // example, 10050 divides to 1.005, which becomes "1" and then
                                // "1w".
                                if (!(!Intrinsics.areEqual(prefix, "0"))) {
                                    result = result.substring(0, i + 1 - 1);
                                    Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                                    sb.append(result);
                                } else {
                                    // Otherwise one decimal is kept by truncation, not rounding.
                                    // For example, 12999 divides to 1.2999, which is cut to "1.2"
                                    // and then "1.2w".
                                    result = result.substring(0, i+1+1);
                                    Intrinsics.checkExpressionValueIsNotNull(result, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                                    sb.append(result);
                                }
                            } else {
                                sb.append(result);
                            }
                            sb.append(suffix);
                        }
                        // sb is empty only when result stayed empty, and in that case the count
                        // reads 0.
                        if (!(sb.length() == 0)) {
                            s = sb.toString();
                            Intrinsics.checkExpressionValueIsNotNull(s, "sb.toString()");
                        } else {
                            s = "0";
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                s = "0";
            }
            spanBuilder.append(s);
            spanBuilder.append("人报名");
            // builder holds the text assembled by the prefix and the two appends.
            tv_enrollNum.setText(spanBuilder.builder);
        }

        if (item instanceof TrainingCampListBean) {
            Intrinsics.checkExpressionValueIsNotNull(tv_enrollNum, "tvEnrollNum");
            // Hidden with GONE for this type so the enrolment line takes no room in the card.
            tv_enrollNum.setVisibility(View.GONE);
            TrainingCampListBean trainingCampListBean = (TrainingCampListBean) item;
            helper.setText(R.id.tv_dietClassName, trainingCampListBean.getTrainingName());
            helper.setText(R.id.tv_dietClassContent, trainingCampListBean.getTrainingHighlights());
            // The same setScale(2) rule applies: a price with a nonzero digit past the second
            // decimal throws ArithmeticException.
            helper.setText(R.id.tv_dietPrice, "￥" + trainingCampListBean.getPrice().setScale(2));

            helper.addOnClickListener(R.id.cnt_dietClassRoot);

            String url = ExtensionsKt.ossIdToUrl(String.valueOf(trainingCampListBean.getImageOssId()));
            GlideUtils.loadWithCorners(mContext, url, false, false, false, false, R.drawable.icon_zanwei, 6, iv_dietHead);
        }
    }
}
