package app.ui.fragment;

import android.view.View;

public final class CourseItemClickListener implements View.OnClickListener {
    public final ChangeTimeMode.TagAdapter adapter;
    public final ChangeTimeMode.TagAdapter.TagViewHolder holder;
    public final int position;

    @Override
    public final void onClick(final View view) {
        this.adapter.selectedPosition = holder.c();
        ChangeTimeMode.TagAdapter tagAdapter = this.adapter;
        tagAdapter.itemListener.onItemSelected(tagAdapter.items.get(position));
        this.adapter.a_4.b();
    }

    public CourseItemClickListener(ChangeTimeMode.TagAdapter tagAdapter, ChangeTimeMode.TagAdapter.TagViewHolder tagViewHolder, int i) {
        this.adapter = tagAdapter;
        this.holder = tagViewHolder;
        this.position = i;
    }
}
