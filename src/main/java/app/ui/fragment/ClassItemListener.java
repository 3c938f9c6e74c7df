/*
 * Handles taps on the chapters of a camp's catalog. It decides whether a tapped chapter may open.
 * If it may, it shows the loading dialog and launches a chapter fetch whose result, with the
 * tapped chapter and the buy flag, goes to a jump state. Otherwise it toasts the reason.
 */
package app.ui.fragment;

import android.widget.Toast;

import com.ca.cleaneating.viewmodel.CourseViewModel;
import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.UnlockChapterListBean;

import app.base.core.ext.LoadingKt;
import app.course.adapter.CourseCatalogAdapter;
import app.viewmodel.coroutine.ChapterGetCall;
import app.viewmodel.coroutine.ChaptersRequest;

/** A chapter of the camp's catalog: when it is open to the member (bought and unlocked, or an audition), loads it and jumps to it. */
public final class ClassItemListener implements CourseCatalogAdapter.CourseListener {
    public final CourseDetailObserver observer;

    public ClassItemListener(CourseDetailObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapter) {
        CourseDetailFragment2 fragment = this.observer.fragment;
        // A bought camp gates on enabled and an unbought one on audition. For example, buyFlag
        // false with audition true opens the chapter even if enabled is false.
        if (fragment.buyFlag ? enabled : audition) {
            CourseViewModel model = fragment.getCourseViewModel();
            LoadingKt.showLoading(model.loading, fragment.getHostActivity());
            model.launch(new ChapterGetCall(model, chapter.getId()), new ChaptersRequest(model, fragment.getViewLifecycleOwner(),
                    new CourseDetailFragment2.ChapterJumpState(this, chapter, fragment.buyFlag)));
        } else {
            // The message depends on the buy flag: a bought camp means the chapter is still
            // locked, an unbought one asks the member to buy first.
            Toast.makeText(fragment.getHostActivity(), fragment.buyFlag ? "该章节尚未解锁" : "请先购买课程", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Taps on unlock-list chapters are ignored by this listener.
     */
    @Override
    public void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean chapter) {
    }
}
