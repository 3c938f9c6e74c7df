/*
 * Opens the lesson page for a chapter tapped on the study calendar's day list. It passes the
 * tapped chapter's id and the audition flag to CourseDetailFragment.newInstance and starts it from
 * the observer's fragment.
 */
package app.ui.fragment;

import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.UnlockChapterListBean;

import app.course.adapter.CourseCatalogAdapter;

/** A lesson of the study calendar's day: opens its lesson page. */
public final class CourseItemClickHandler implements CourseCatalogAdapter.CourseListener {
    public final CourseListObserver observer;

    public CourseItemClickHandler(CourseListObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapter) {
        // The enabled flag is not checked; every tapped chapter opens.
        observer.fragment.start(CourseDetailFragment.newInstance(chapter.getId(), audition));
    }

    @Override
    public void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean chapter) {
        // Unlock-list items carry the chapter id in getChapterId rather than getId.
        observer.fragment.start(CourseDetailFragment.newInstance(chapter.getChapterId(), audition));
    }
}
