package app.course.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.OperationVOList;

import app.ui.fragment.FinishHomeworkFragment;
import app.util.CommonUtilsKt;
import d.g.a.c.a.b;
import d.g.a.c.a.c;
import r.p.c.i;

import java.util.List;

/** 作业题目 */
public final class HomeworkAdapter extends b {
    public HomeworkAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            i.a("date");
            throw null;
        }
    }

    @Override
    public void a(c helper, Object item) {
        OperationVOList oVOList = (OperationVOList) item;
        if (helper == null) {
            i.a("helper");
            throw null;
        }
        if (oVOList == null) {
            i.a("item");
            throw null;
        }
        helper.a(R.id.tv_topic, oVOList.getOperationName());
        helper.a(R.id.tv_trueAnswer, "正确答案：" + oVOList.getAnswer());
        helper.a(R.id.tv_parsing, oVOList.getParsing());
        RecyclerView recyclerView = (RecyclerView) helper.d(R.id.rv_homework);
        List list = oVOList.getOptionsVOList();
        String userAnswer = !CommonUtilsKt.isNull(oVOList.getUserAnswer()) ? oVOList.getUserAnswer() : "";
        FinishHomeworkFragment.OptionsAdapter optionsAdapter =
                new FinishHomeworkFragment.OptionsAdapter(list, oVOList.getAnswer(), userAnswer);
        i.a(recyclerView, "rvHomework");
        recyclerView.setAdapter(optionsAdapter);
    }
}
