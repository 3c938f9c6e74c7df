/*
 * Relays a chapter row click to the ChapterListAdapter's ChapterListener. ChapterListAdapter
 * creates it with index 0 for ChapterListBean rows and 1 for UnlockChapterListBean rows, and the
 * index decides which listener method is called and how item is cast.
 */
package app.course.adapter;

import android.view.View;

import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.UnlockChapterListBean;

public final class ChapterClickListener implements View.OnClickListener {
    public final Object adapter;
    public final int index;
    public final Object item;

    public ChapterClickListener(int index, Object adapter, Object item) {
        this.index = index;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Starts true; only a regular chapter can turn it false.
        boolean enabled = true;
        // 0: regular chapter, 1: unlocked chapter
        switch (this.index) {
            case 0:
                ChapterListAdapter chapterListAdapter = (ChapterListAdapter) this.adapter;
                ChapterListAdapter.ChapterListener listener = chapterListAdapter.listener;
                // audition comes from the adapter, that is from the catalog section, not from the
                // chapter.
                boolean audition = chapterListAdapter.audition;
                // Only an isEnable value of exactly 1 counts as enabled; 0 or any other value
                // reports false.
                if (((ChapterListBean) this.item).isEnable() != 1) {
                    enabled = false;
                }
                listener.onChapterClicked(audition, enabled, (ChapterListBean) this.item);
                return;
            case 1:
                ChapterListAdapter chapterListAdapter2 = (ChapterListAdapter) this.adapter;
                // Unlocked chapters always report enabled as true.
                chapterListAdapter2.listener.onUnlockChapterClicked(chapterListAdapter2.audition, true, (UnlockChapterListBean) this.item);
                return;
            default:
                // Any index other than 0 or 1 throws NullPointerException.
                throw null;
        }
    }
}
