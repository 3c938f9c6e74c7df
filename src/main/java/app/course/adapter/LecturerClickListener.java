/*
 * Forwards a tap on a lecturer row to the tutorClickListener of its LecturerAdapter2, passing the
 * lecturer captured when the row was bound.
 */
package app.course.adapter;

import android.view.View;

import com.melbelix.baselib.bean.res.AppIndexMemberLecturerListBean;

/**
 * @Description: 导师点击事件
 **/

public final class LecturerClickListener implements View.OnClickListener {
    private final LecturerAdapter2 adapter;
    private final AppIndexMemberLecturerListBean tutor;

    @Override
    public final void onClick(View v) {
        // The listener is read from the adapter's final field at click time, not copied when this
        // object is built.
        this.adapter.tutorClickListener.onTutorClick(this.tutor);
    }

    public LecturerClickListener(LecturerAdapter2 adapter, AppIndexMemberLecturerListBean tutor) {
        super();
        this.adapter = adapter;
        this.tutor = tutor;
    }
}
