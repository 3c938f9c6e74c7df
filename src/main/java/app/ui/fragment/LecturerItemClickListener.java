package app.ui.fragment;

import android.view.View;

import com.melbelix.baselib.bean.res.MemberLecturersListBean;
import com.melbelix.baselib.bean.res.MemberLecturersResultBean;

/**
 * Opens the detail page of the lecturer at the clicked position. The position must index the list
 * held here.
 */
public final class LecturerItemClickListener implements d.g.a.c.a.b.b_2 {
	public final FragmentResultCallback host;
	public final MemberLecturersListBean lecturerList;

	@Override
	public final void a(d.g.a.c.a.b<Object, d.g.a.c.a.c> adapter, View view, int position) {
		// The list captured at construction is used, so it must match the adapter's data or the
		// wrong lecturer opens.
		MemberLecturersResultBean lecturer = (MemberLecturersResultBean) lecturerList.getList().get(position);
		host.fragment.start(LecturerDetailFragment.newInstance(lecturer.getId()));
	}

	public LecturerItemClickListener(FragmentResultCallback owner, MemberLecturersListBean list) {
		this.host = owner;
		this.lecturerList = list;
	}
}
