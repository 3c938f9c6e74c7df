/*
 * Binds homework questions, showing the question text, the correct answer after a fixed label, the
 * explanation, and a nested option list. Each bind builds a new
 * FinishHomeworkFragment.OptionsAdapter from the question's options, its correct answer and the
 * user's answer. That adapter is set on the row's nested RecyclerView, so a recycled row never
 * keeps the previous question's options.
 */
package app.course.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.OperationVOList;

import app.ui.fragment.FinishHomeworkFragment;
import app.util.CommonUtilsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** 作业题目 */
public final class HomeworkAdapter extends BaseQuickAdapter<OperationVOList, BaseViewHolder> {
    public HomeworkAdapter(int layoutResId, List<OperationVOList> date) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OperationVOList item) {
        OperationVOList oVOList = item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }
        if (oVOList == null) {
            Intrinsics.checkParameterIsNotNull(oVOList, "item");
            throw null;
        }
        helper.setText(R.id.tv_topic, oVOList.getOperationName());
        // The answer is joined by plain string concatenation, so a null answer shows as
        // "正确答案：null".
        helper.setText(R.id.tv_trueAnswer, "正确答案：" + oVOList.getAnswer());
        helper.setText(R.id.tv_parsing, oVOList.getParsing());
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_homework);
        List list = oVOList.getOptionsVOList();
        // When CommonUtilsKt.isNull flags the user's answer, an empty string is passed to the
        // options adapter in its place.
        String userAnswer = !CommonUtilsKt.isNull(oVOList.getUserAnswer()) ? oVOList.getUserAnswer() : "";
        FinishHomeworkFragment.OptionsAdapter optionsAdapter =
                new FinishHomeworkFragment.OptionsAdapter(list, oVOList.getAnswer(), userAnswer);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rvHomework");
        recyclerView.setAdapter(optionsAdapter);
    }
}
