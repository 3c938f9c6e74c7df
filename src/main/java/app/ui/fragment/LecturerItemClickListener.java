/*
 * Opens a lecturer's detail page when a child view in a lecturer row is clicked. The adapter
 * position is used directly as an index into the captured list, so that list must match the
 * adapter's order. An out-of-range position throws.
 */
package app.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.bean.res.MemberLecturersResultBean;

public final class LecturerItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
	public final TeacherGroupFragment host;
	public final MemberLecturersListBean lecturerList;

	@Override
	public final void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
		MemberLecturersResultBean lecturer = (MemberLecturersResultBean) lecturerList.getList().get(position);
		// Passes a TeacherDetailFragment built from the lecturer's id to host.start.
		host.start(TeacherDetailFragment.newInstance(lecturer.getId()));
	}

	public LecturerItemClickListener(TeacherGroupFragment owner, MemberLecturersListBean list) {
		this.host = owner;
		this.lecturerList = list;
	}
}
