/*
 * Shows a bottom sheet with the result of one homework question and moves the quiz on.
 * showQuestion fills in the position, the explanation, and right-or-wrong feedback for a 1-based
 * question number, and records whether it is the last question. onClick reads that flag, so the
 * action button either finishes or advances through HomeworkAnswerListener. lastQuestion starts
 * false, so before any showQuestion call the button calls next.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ViewIds;
import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.OperationVOList;

import java.util.List;
import java.util.Objects;

/**
 * 课后作业的答题结果
 */
public final class HomeworkAnswerDialog extends Dialog implements View.OnClickListener {

    // 是不是最后一题
    public boolean lastQuestion;
    public final HomeworkAnswerListener listener;

    public HomeworkAnswerDialog(Context context, HomeworkAnswerListener listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.listener = listener;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        setContentView(R.layout.dialog_homework_answer);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(lp);
        ((ImageView) findViewById(ViewIds.iv_answerType)).setOnClickListener(this);
        ((TextView) findViewById(ViewIds.tv_doWork)).setOnClickListener(this);
    }

    /**
     * questionNo counts from 1, so question 3 of 5 shows "3/5" and reads data.get(2). A number
     * below 1 or above data.size() throws IndexOutOfBoundsException.
     */
    public final void showQuestion(List<OperationVOList> data, int questionNo, String id, String answer) {
        //题目序号
        ((TextView) findViewById(ViewIds.tvPosition)).setText(String.valueOf(questionNo) + "/" + data.size());
        ((TextView) findViewById(ViewIds.tv_answerPar)).setText(data.get(questionNo - 1).getParsing());

        // Only the final question switches the button to finishing; for example, questionNo 5 with
        // 5 items sets lastQuestion true.
        if (questionNo == data.size()) {
            lastQuestion = true;
            ((TextView) findViewById(ViewIds.tv_doWork)).setText("完成答题");
        } else {
            lastQuestion = false;
            ((TextView) findViewById(ViewIds.tv_doWork)).setText("下一题");
        }

        // Feedback is written only when id equals the item's id; otherwise the icon and answer
        // text keep whatever an earlier call set. Objects.equals lets either side be null without
        // throwing.
        if (Objects.equals(data.get(questionNo - 1).getId(), id)) {
            //是否回答正确
            if (Objects.equals(data.get(questionNo - 1).getAnswer(), answer)) {
                ((ImageView) findViewById(ViewIds.iv_answerType)).setImageResource(R.drawable.icon_true_answer);
                ((TextView) findViewById(ViewIds.tv_answer)).setText("🎉恭喜你，回答正确");
            } else {
                ((ImageView) findViewById(ViewIds.iv_answerType)).setImageResource(R.drawable.icon_fault_answer);
                ((TextView) findViewById(ViewIds.tv_answer)).setText("⛽️继续加油，正确答案：" + data.get(questionNo - 1).getAnswer());
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tapping the answer icon skips both callbacks and only dismisses. tv_doWork calls
        // onFinish or next, depending on the flag from the latest showQuestion call. Any other id
        // returns without closing.
        if (id != R.id.iv_answerType) {
            if (id != R.id.tv_doWork) {
                return;
            }
            if (lastQuestion) {
                listener.onFinish();
            } else {
                listener.next();
            }
        }
        dismiss();
    }

    public interface HomeworkAnswerListener {
        void onFinish();

        void next();
    }
}
