/*
 * Forwards a child-view click from one group's nested course list to the CoursePlanAdapter
 * callback, looking the course up by position in that group's list.
 */
package app.course.adapter;

import android.view.View;

import com.melbelix.baselib.bean.res.CoursePublicsFinalItem;
import com.melbelix.baselib.bean.res.CoursePublicsItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class CoursePlanClickListener implements BaseQuickAdapter.OnItemChildClickListener {
  public final CoursePublicsFinalItem item;
  public final CoursePlanAdapter owner;

  @Override
  public final void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
    // The list is read at click time, not at bind time; a null list sends null to the callback,
    // and a position outside the list throws IndexOutOfBoundsException.
    List<CoursePublicsItem> content = item.getCoursePublicsList();
    CoursePublicsItem coursePublicsItem = null;
    if (content != null) {
      coursePublicsItem = content.get(i);
    }
    owner.clickListener.onItemClick(coursePublicsItem);
  }

  public CoursePlanClickListener(CoursePlanAdapter adapter, CoursePublicsFinalItem item) {
    owner = adapter;
    this.item = item;
  }
}
