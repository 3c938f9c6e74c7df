/*
 * Supplies the two pages of the public-course pager. Position 0 is the plan and any other position
 * is the replays; getItemCount keeps positions to 0 and 1.
 */
package app.course.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.ui.fragment.CoursePubilcsPlayBackFragment;
import app.ui.fragment.CoursePublicsFragment;

/** The public-course pages: the plan (0) and the replays (1). */
public final class CoursePagerAdapter extends FragmentStateAdapter {
    public CoursePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment; FragmentStateAdapter keeps and restores its pages'
        // state itself.
        return position == 0 ? new CoursePublicsFragment() : new CoursePubilcsPlayBackFragment();
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
