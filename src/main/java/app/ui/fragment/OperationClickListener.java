package app.ui.fragment;

import android.view.View;

import app.ui.dialog.HomeworkAnswerDialog;
import com.melbelix.baselib.bean.res.OperationVOList;

public final class OperationClickListener implements View.OnClickListener {
    public final HomeworkFragment.OperationListAdapter.OperationViewHolder viewHolder;
    public final OperationVOList operation;
    public final r.p.c.u_2 answerRef;

    public OperationClickListener(HomeworkFragment.OperationListAdapter.OperationViewHolder operationViewHolder, OperationVOList operationVOList, r.p.c.u_2 objectRef) {
        this.viewHolder = operationViewHolder;
        this.operation = operationVOList;
        this.answerRef = objectRef;
    }

    @Override
    public final void onClick(View view) {
        HomeworkAnswerDialog homeworkAnswerDialog = new HomeworkAnswerDialog(this.viewHolder.this$1.this$0.getHostActivity(), new HomeworkAnswerDialog.OnActionListener() {
            @Override
            public void previous() {
                OperationClickListener listener = OperationClickListener.this;
                listener.viewHolder.this$1.questionListener.previous(listener.operation.getId(), (String) OperationClickListener.this.answerRef.i);
            }

            @Override
            public void next() {
                OperationClickListener listener = OperationClickListener.this;
                listener.viewHolder.this$1.questionListener.next(listener.operation.getId(), (String) OperationClickListener.this.answerRef.i);
            }
        });
        HomeworkFragment.OperationListAdapter operationListAdapter = this.viewHolder.this$1;
        homeworkAnswerDialog.showQuestion(operationListAdapter.operationList, operationListAdapter.this$0.currentPage, this.operation.getId(), (String) this.answerRef.i);
        homeworkAnswerDialog.show();
    }
}
