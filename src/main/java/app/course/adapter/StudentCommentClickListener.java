/*
 * Forwards a tap on a student comment row to the StudentStyleListener held by its
 * StudentCommentAdapter, passing the comment captured when the row was bound.
 */
package app.course.adapter;

import android.view.View;

import com.melbelix.baselib.bean.res.AppIndexMemberCommentListBean;

public final class StudentCommentClickListener implements View.OnClickListener {
    private final StudentCommentAdapter adapter;
    private final AppIndexMemberCommentListBean grade;

    @Override
    public final void onClick(View view) {
        // The listener is read from the adapter's final field at click time, not copied when this
        // object is built.
        this.adapter.studentStyleListener.onItemClick(this.grade);
    }

    public StudentCommentClickListener(StudentCommentAdapter adapter,
                                       AppIndexMemberCommentListBean grade) {
        this.adapter = adapter;
        this.grade = grade;
    }
}
