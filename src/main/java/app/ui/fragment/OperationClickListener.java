/*
 * Opens a homework answer dialog for one operation when its row is clicked, and wires the dialog's
 * two actions back to the adapter's question listener. Each click creates a new dialog that shows
 * the adapter's operation list at the fragment's current page.
 */
package app.ui.fragment;

import android.view.View;

import app.ui.dialog.HomeworkAnswerDialog;
import com.melbelix.baselib.bean.res.OperationVOList;

import kotlin.jvm.internal.Ref;

public final class OperationClickListener implements View.OnClickListener {
    public final HomeworkFragment.OperationListAdapter.OperationViewHolder viewHolder;
    public final OperationVOList operation;
    /**
     * Shared holder for the answer text. Its element is read at click and callback time, so
     * changes made after construction are seen.
     */
    public final Ref.ObjectRef answerRef;

    public OperationClickListener(HomeworkFragment.OperationListAdapter.OperationViewHolder operationViewHolder, OperationVOList operationVOList, Ref.ObjectRef objectRef) {
        this.viewHolder = operationViewHolder;
        this.operation = operationVOList;
        this.answerRef = objectRef;
    }

    @Override
    public final void onClick(View view) {
        HomeworkAnswerDialog homeworkAnswerDialog = new HomeworkAnswerDialog(this.viewHolder.adapter.fragment.getHostActivity(), new HomeworkAnswerDialog.HomeworkAnswerListener() {
            @Override
            public void onFinish() {
                OperationClickListener listener = OperationClickListener.this;
                // onFinish reports through previous, passing the operation id and the answer held
                // at that moment.
                listener.viewHolder.adapter.questionListener.previous(listener.operation.getId(), (String) OperationClickListener.this.answerRef.element);
            }

            @Override
            public void next() {
                OperationClickListener listener = OperationClickListener.this;
                listener.viewHolder.adapter.questionListener.next(listener.operation.getId(), (String) OperationClickListener.this.answerRef.element);
            }
        });
        HomeworkFragment.OperationListAdapter operationListAdapter = this.viewHolder.adapter;
        // The question shown is selected by this operation's id within the full list, together
        // with the current answer.
        homeworkAnswerDialog.showQuestion(operationListAdapter.operationList, operationListAdapter.fragment.currentPage, this.operation.getId(), (String) this.answerRef.element);
        homeworkAnswerDialog.show();
    }
}
