/*
 * Binds the user's training camps: a bold name, highlights, a rounded cover image, and a progress
 * area. That area is made of a finished/total count text, a progress bar and a status text. The
 * count text and bar are first set from the chapter counts, which arrive as strings. The
 * choose-period flag and the camp status may then override their visibility and show the status
 * text instead.
 */
package app.course.adapter;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.resource.AppApplication;
import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.network.repository.UserTrain;

import app.ext.ExtensionsKt;
import app.lib.common.util.SpanUtils;
import app.image.glide.GlideUtils;
import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.List;

/** 我的课程 */
public final class MyClassAdapter extends BaseQuickAdapter<UserTrain, BaseViewHolder> {
    public MyClassAdapter(int layoutResId, List<UserTrain> date) {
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
        helper.setText(R.id.tv_myClassName, trainingItem.getTrainingCampName());
        helper.setText(R.id.tv_myClassCon, trainingItem.getTrainingHighlights());
        // The whole card root is registered, so an item-child listener set on this adapter
        // receives taps anywhere on the card.
        helper.addOnClickListener(R.id.ctn_classMyRoot);
        TextView tvTotalClassNum = (TextView) helper.getView(R.id.tv_totalClassNum);
        TextView tvCompleted = (TextView) helper.getView(R.id.tv_completed);
        ProgressBar progress = (ProgressBar) helper.getView(R.id.progress);
        TextPaint tvMyClassName = ((TextView) helper.getView(R.id.tv_myClassName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(tvMyClassName, "helper.getView<TextView>….id.tv_myClassName).paint");
        tvMyClassName.setFakeBoldText(true);
        Intrinsics.checkExpressionValueIsNotNull(tvTotalClassNum, "tvTotalClassNum");
        tvTotalClassNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        ImageView iv = (ImageView) helper.getView(R.id.iv_myClassHead);
        GlideUtils.loadWithCorners(iv.getContext(),
                ExtensionsKt.ossIdToUrl(String.valueOf(trainingItem.getImageOssId())), false, false, false, false,
                R.drawable.icon_zanwei, 8, iv);
        // The count area is hidden only when both the finished and total counts are null or empty;
        // one present count is enough to show it.
        boolean noChapterCount = false;
        if (trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0) {
            if (trainingItem.getTotalChapterCount() == null || trainingItem.getTotalChapterCount().length() == 0) {
                noChapterCount = true;
            }
        }
        if (noChapterCount) {
            tvTotalClassNum.setVisibility(View.GONE);
            Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
            progress.setVisibility(View.GONE);
        } else {
            tvTotalClassNum.setVisibility(View.VISIBLE);
            // The text reads finished/total plus a trailing space, e.g. "3/10 ". An empty finished
            // count shows as "0/10 ", and a null total shows as "3/ ".
            SpanUtils.Builder spanBuilder = SpanUtils.from(
                    trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0 ? "0" : trainingItem.getFinishChapterCount()
            );
            spanBuilder.setForegroundColor(ExtensionsKt.getColor(R.color.color_07B43B));
            spanBuilder.setTextSize(AppApplication.appContext, 20.0f);
            spanBuilder.append("/");
            spanBuilder.setForegroundColor(ExtensionsKt.getColor(R.color.color_D6D6D6));
            spanBuilder.setTextSize(AppApplication.appContext, 14.0f);
            spanBuilder.append(trainingItem.getTotalChapterCount() == null ? "" : trainingItem.getTotalChapterCount());
            spanBuilder.setTextSize(AppApplication.appContext, 14.0f);
            spanBuilder.setForegroundColor(ExtensionsKt.getColor(R.color.color_D6D6D6));
            spanBuilder.append(" ");
            tvTotalClassNum.setText(spanBuilder.builder);
        }

        // The bar is shown only when the finished count is non-empty. That count must then parse
        // as an int, or Integer.parseInt throws NumberFormatException. An empty total counts as 0.
        if (trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0) {
            Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
            progress.setVisibility(View.GONE);
        } else {
            if (trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0) {
                Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
                progress.setVisibility(View.GONE);
            } else {
                Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
                progress.setVisibility(View.VISIBLE);
                int finishCount = Integer.parseInt(trainingItem.getFinishChapterCount());
                int totalCount = trainingItem.getTotalChapterCount() == null || trainingItem.getTotalChapterCount().length() == 0
                        ? 0 : Integer.parseInt(trainingItem.getTotalChapterCount());
                // The percentage is a float division times 100, formatted in the default locale
                // with at most two decimals. For 1 of 3 chapters, 33.333… formats as "33.33", and
                // the part before "." gives 33. For 3 of 10, the float result 30.0000012 rounds to
                // "30", which parses directly.
                NumberFormat numberFormat = NumberFormat.getInstance();
                Intrinsics.checkExpressionValueIsNotNull(numberFormat, "numberFormat");
                numberFormat.setMaximumFractionDigits(2);
                String result = numberFormat.format((double) ((float) finishCount / (float) totalCount) * 100);
                if (result == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // 进度只取百分比的整数部分
                if (StringsKt.contains(result, ".", false)) {
                    String substring = result.substring(0, StringsKt.indexOf(result, ".", 0, false));
                    Intrinsics.checkExpressionValueIsNotNull(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    progress.setProgress(Integer.valueOf(substring).intValue());
                } else {
                    // Results with no "." that are not plain digits fall into the catch. With a
                    // total of 0 the quotient is infinity or NaN, and the bar shows 0. A locale
                    // with a decimal comma yields "33,33", and the fallback computes
                    // (int)(100f/3)=33. Grouping turns 15 of 1 into "1,500", and the fallback
                    // gives 1500.
                    try {
                        progress.setProgress(Integer.parseInt(result));
                    } catch (Exception ignored) {
                        progress.setProgress(totalCount == 0 ? 0 : (int) (finishCount * 100f / totalCount));
                    }
                }
            }
        }

        // When CommonUtilsKt.isNull reports no choose-period flag, the status alone decides the
        // display. Status 10 hides the count and bar and shows the camp start time. Status 20
        // shows the count and bar and hides the status text. Status 30 hides the count and bar and
        // shows "已毕业". Any other status leaves every visibility as it was, including the status
        // text's.
        if (CommonUtilsKt.isNull(trainingItem.isChoosePeriod())) {
            int status = trainingItem.getStatus();
            if (status == 10) {
                tvTotalClassNum.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setText("开营时间：" + trainingItem.getCourseStartTime());
            } else if (status == 20) {
                // Status 20 makes the count text and bar visible even when the chapter checks
                // above hid them.
                tvTotalClassNum.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.GONE);
            } else if (status == 30) {
                tvTotalClassNum.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setText("已毕业");
            }
        } else {
            // When the flag is present, false hides the count and bar and shows "未选择开课时间" whatever
            // the status. True falls through to the same status handling as the branch above.
            Boolean chooseClass = trainingItem.isChoosePeriod();
            // A null flag that isNull did not report throws here.
            if (chooseClass == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (!chooseClass) {
                tvTotalClassNum.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setText("未选择开课时间");
            } else {
                int status = trainingItem.getStatus();
                if (status == 10) {
                    tvTotalClassNum.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                    tvCompleted.setVisibility(View.VISIBLE);
                    tvCompleted.setText("开营时间：" + trainingItem.getCourseStartTime());
                } else if (status == 20) {
                    tvTotalClassNum.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.VISIBLE);
                    Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                    tvCompleted.setVisibility(View.GONE);
                } else if (status == 30) {
                    tvTotalClassNum.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    Intrinsics.checkExpressionValueIsNotNull(tvCompleted, "tvCompleted");
                    tvCompleted.setVisibility(View.VISIBLE);
                    tvCompleted.setText("已毕业");
                }
            }
        }
    }
}
