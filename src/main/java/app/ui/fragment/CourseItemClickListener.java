/*
 * Handles a click on one tag in ChangeCourseDetailFragment's tag adapter. It marks the clicked row
 * as selected, reports the item at the stored position to the adapter's tag listener, and then
 * redraws the whole list.
 */
package app.ui.fragment;

import android.view.View;

public final class CourseItemClickListener implements View.OnClickListener {
    public final ChangeCourseDetailFragment.TagAdapter adapter;
    public final ChangeCourseDetailFragment.TagAdapter.TagViewHolder holder;
    public final int position;

    @Override
    public final void onClick(final View view) {
        this.adapter.setSelectedPosition(holder.getAdapterPosition());
        ChangeCourseDetailFragment.TagAdapter tagAdapter = this.adapter;
        tagAdapter.getTagItemLisner().onTagSelected(tagAdapter.getItems().get(position));
        // Runs last so the redraw reflects the selected position set above.
        this.adapter.notifyDataSetChanged();
    }

    public CourseItemClickListener(ChangeCourseDetailFragment.TagAdapter tagAdapter, ChangeCourseDetailFragment.TagAdapter.TagViewHolder tagViewHolder, int i) {
        this.adapter = tagAdapter;
        this.holder = tagViewHolder;
        this.position = i;
    }
}
