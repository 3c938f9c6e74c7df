package app.ui.fragment;

import android.widget.Toast;

import com.ca.cleaneating.activity.MainActivity;
import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.UnlockChapterListBean;

import app.course.adapter.CourseCatalogAdapter;

/** A chapter of the camp's catalog: plays it when it is open to the member (bought and unlocked, or an audition). */
public final class ClassItemListener implements CourseCatalogAdapter.CourseListener {
    public final CourseDetailObserver observer;

    public ClassItemListener(CourseDetailObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapter) {
        CourseDetailFragment2 fragment = this.observer.fragment;
        if (fragment.buyFlag ? enabled : audition) {
            ((MainActivity) fragment.getHostActivity()).playTrack(fragment.getTrainingId(), fragment.getTrainingName(),
                    chapter.getId(), CourseDetailFragment2.access$getCoverUrl$p(fragment));
        } else {
            Toast.makeText(fragment.getHostActivity(), fragment.buyFlag ? "该章节尚未解锁" : "请先购买课程", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean chapter) {
    }
}
