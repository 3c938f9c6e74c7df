/*
 * Opens a lecturer's detail page from a child click in a camp's lecturer list.
 */
package app.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.res.TrainingCampsBean;

/** A lecturer of the camp: opens the lecturer's page. */
public final class TeacherItemListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TrainingCampsBean camp;
    public final CourseDetailObserver observer;

    public TeacherItemListener(TrainingCampsBean camp, CourseDetailObserver observer) {
        this.camp = camp;
        this.observer = observer;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into the camp's lecturer list, so the adapter's
        // rows must follow that list's order; the page opens through the observer's fragment.
        this.observer.fragment.start(TeacherDetailFragment.newInstance(this.camp.getLecturerList().get(position).getLecturerId()));
    }
}
