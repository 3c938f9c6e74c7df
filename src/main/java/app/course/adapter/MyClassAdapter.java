package app.course.adapter;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ca.cleaneating.CEApplication;
import com.ca.cleaneating.R;
import com.melbelix.baselib.network.repository.UserTrain;

import app.ext.ExtensionsKt;
import app.lib.common.util.SpanUtils;
import app.image.glide.GlideUtils;
import app.util.CommonUtilsKt;
import d.g.a.c.a.b;
import d.g.a.c.a.c;
import r.p.c.i;
import r.v.g;

import java.text.NumberFormat;
import java.util.List;

/** 我的课程 */
public final class MyClassAdapter extends b {
    public MyClassAdapter(int layoutResId, List date) {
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
        helper.a(R.id.tv_myClassName, trainingItem.getTrainingCampName());
        helper.a(R.id.tv_myClassCon, trainingItem.getTrainingHighlights());
        helper.c(R.id.ctn_classMyRoot);
        TextView tvTotalClassNum = (TextView) helper.d(R.id.tv_totalClassNum);
        TextView tvCompleted = (TextView) helper.d(R.id.tv_completed);
        ProgressBar progress = (ProgressBar) helper.d(R.id.progress);
        TextPaint tvMyClassName = ((TextView) helper.d(R.id.tv_myClassName)).getPaint();
        i.a(tvMyClassName, "helper.getView<TextView>….id.tv_myClassName).paint");
        tvMyClassName.setFakeBoldText(true);
        i.a(tvTotalClassNum, "tvTotalClassNum");
        tvTotalClassNum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
        ImageView iv = (ImageView) helper.d(R.id.iv_myClassHead);
        GlideUtils.loadWithCorners(iv.getContext(),
                ExtensionsKt.ossIdToUrl(String.valueOf(trainingItem.getImageOssId())), false, false, false, false,
                R.drawable.icon_zanwei, 8, iv);
        boolean noChapterCount = false;
        if (trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0) {
            if (trainingItem.getTotalChapterCount() == null || trainingItem.getTotalChapterCount().length() == 0) {
                noChapterCount = true;
            }
        }
        if (noChapterCount) {
            tvTotalClassNum.setVisibility(View.GONE);
            i.a(progress, "progress");
            progress.setVisibility(View.GONE);
        } else {
            tvTotalClassNum.setVisibility(View.VISIBLE);
            SpanUtils.Builder spanBuilder = SpanUtils.from(
                    trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0 ? "0" : trainingItem.getFinishChapterCount()
            );
            spanBuilder.setForegroundColor(ExtensionsKt.getColor(R.color.color_07B43B));
            spanBuilder.setTextSize(CEApplication.instance, 20.0f);
            spanBuilder.append("/");
            spanBuilder.setForegroundColor(ExtensionsKt.getColor(R.color.color_D6D6D6));
            spanBuilder.setTextSize(CEApplication.instance, 14.0f);
            spanBuilder.append(trainingItem.getTotalChapterCount());
            spanBuilder.setTextSize(CEApplication.instance, 14.0f);
            spanBuilder.setForegroundColor(ExtensionsKt.getColor(R.color.color_D6D6D6));
            spanBuilder.append(" ");
            tvTotalClassNum.setText(spanBuilder.builder);
        }

        if (trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0) {
            i.a(progress, "progress");
            progress.setVisibility(View.GONE);
        } else {
            if (trainingItem.getFinishChapterCount() == null || trainingItem.getFinishChapterCount().length() == 0) {
                i.a(progress, "progress");
                progress.setVisibility(View.GONE);
            } else {
                i.a(progress, "progress");
                progress.setVisibility(View.VISIBLE);
                int finishCount = Integer.parseInt(trainingItem.getFinishChapterCount());
                int totalCount = Integer.parseInt(trainingItem.getTotalChapterCount());
                NumberFormat numberFormat = NumberFormat.getInstance();
                i.a(numberFormat, "numberFormat");
                numberFormat.setMaximumFractionDigits(2);
                String result = numberFormat.format((double) ((float) finishCount / (float) totalCount) * 100);
                if (result == null) {
                    i.a();
                    throw null;
                }
                // 进度只取百分比的整数部分
                if (g.a((CharSequence) result, (CharSequence) ".", false, 2)) {
                    String substring = result.substring(0, g.a((CharSequence) result, ".", 0, false, 6));
                    i.a(substring, "(this as java.lang.Strin…ing(startIndex, endIndex)");
                    progress.setProgress(Integer.valueOf(substring).intValue());
                } else {
                    try {
                        progress.setProgress(Integer.parseInt(result));
                    } catch (Exception ignored) {
                    }
                }
            }
        }

        if (CommonUtilsKt.isNull(trainingItem.isChoosePeriod())) {
            int status = trainingItem.getStatus();
            if (status == 10) {
                tvTotalClassNum.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                i.a(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setText("开营时间：" + trainingItem.getCourseStartTime());
            } else if (status == 20) {
                tvTotalClassNum.setVisibility(View.VISIBLE);
                progress.setVisibility(View.VISIBLE);
                i.a(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.GONE);
            } else if (status == 30) {
                tvTotalClassNum.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                i.a(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setText("已毕业");
            }
        } else {
            Boolean chooseClass = trainingItem.isChoosePeriod();
            if (chooseClass == null) {
                i.a();
                throw null;
            } else if (!chooseClass) {
                tvTotalClassNum.setVisibility(View.GONE);
                progress.setVisibility(View.GONE);
                i.a(tvCompleted, "tvCompleted");
                tvCompleted.setVisibility(View.VISIBLE);
                tvCompleted.setText("未选择开课时间");
            } else {
                int status = trainingItem.getStatus();
                if (status == 10) {
                    tvTotalClassNum.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    i.a(tvCompleted, "tvCompleted");
                    tvCompleted.setVisibility(View.VISIBLE);
                    tvCompleted.setText("开营时间：" + trainingItem.getCourseStartTime());
                } else if (status == 20) {
                    tvTotalClassNum.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.VISIBLE);
                    i.a(tvCompleted, "tvCompleted");
                    tvCompleted.setVisibility(View.GONE);
                } else if (status == 30) {
                    tvTotalClassNum.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    i.a(tvCompleted, "tvCompleted");
                    tvCompleted.setVisibility(View.VISIBLE);
                    tvCompleted.setText("已毕业");
                }
            }
        }
    }
}
