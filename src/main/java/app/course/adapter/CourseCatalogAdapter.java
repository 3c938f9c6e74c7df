/*
 * Binds the course catalog, where each item is a section with a bold title, an arrow and a nested
 * RecyclerView of chapters. CatalogVOListBean sections take their audition and enable flags from
 * the bean and pass on only regular chapter clicks; PeriodUnlockCatalogBean sections pass true for
 * both flags and pass on both click kinds. A chapter click travels from ChapterClickListener to
 * the nested adapter's listener, then to the anonymous listener here, and finally to
 * courseListener. Each section starts expanded, and its title and arrow toggle it through
 * CatalogExpandListener with a shared flag.
 */
package app.course.adapter;

import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.CatalogVOListBean;
import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.PeriodUnlockCatalogBean;
import com.melbelix.baselib.bean.res.UnlockChapterListBean;

import java.util.List;

public final class CourseCatalogAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * Passed unchanged to every nested ChapterListAdapter.
     */
    public final boolean paid;
    /**
     * Receives the chapter clicks forwarded from every nested adapter.
     */
    public final CourseListener courseListener;

    public CourseCatalogAdapter(int layoutResId, boolean paid, List<? extends Object> list, CourseListener courseListener) {
        // The cast is unchecked; items that are neither catalog type are left unbound.
        super(layoutResId, (List<Object>) list);
        this.paid = paid;
        this.courseListener = courseListener;
    }

    public interface CourseListener {
        void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapterListBean);

        void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean unlockChapterListBean);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (item instanceof CatalogVOListBean) {
            CatalogVOListBean catalogVOListBean = (CatalogVOListBean) item;
            helper.setText(R.id.tv_dayTxt, catalogVOListBean.getCatalogName());
            final RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_courseList);
            View dayTextView = helper.getView(R.id.tv_dayTxt);
            TextPaint paint = ((TextView) dayTextView).getPaint();
            // setFakeBoldText makes the section title bold by changing how its paint draws the
            // text.
            paint.setFakeBoldText(true);
            // Only a value of exactly 1 sets audition or enable; a new nested adapter is built on
            // every bind of this row.
            ChapterListAdapter chapterListAdapter = new ChapterListAdapter(R.layout.item_course_list, this.paid, catalogVOListBean.isAudition() == 1, catalogVOListBean.isEnable() == 1, new ChapterListAdapter.ChapterListener() {
                @Override
                public void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapterListBean) {
                    CourseCatalogAdapter.this.courseListener.onChapterClicked(audition, enabled, chapterListBean);
                }

                @Override
                public void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean unlockChapterListBean) {
                    // Nothing to do for regular catalog chapters.
                }
            }, catalogVOListBean.getChapterList());
            recyclerView.setAdapter(chapterListAdapter);
            // Shared expanded state for the title and the arrow toggles
            final Ref.BooleanRef expanded = new Ref.BooleanRef();
            // Starts true to match the visible list; each bind creates a new flag, so the expanded
            // state is not carried across a rebind.
            expanded.element = true;
            final ImageView imageView = (ImageView) helper.getView(R.id.iv_day);
            ((TextView) helper.getView(R.id.tv_dayTxt)).setOnClickListener(new CatalogExpandListener(0, expanded, recyclerView, imageView));
            imageView.setOnClickListener(new CatalogExpandListener(1, expanded, recyclerView, imageView));
        }
        if (item instanceof PeriodUnlockCatalogBean) {
            PeriodUnlockCatalogBean periodUnlockCatalogBean = (PeriodUnlockCatalogBean) item;
            helper.setText(R.id.tv_dayTxt, periodUnlockCatalogBean.getCatalogName());
            final RecyclerView recyclerView2 = (RecyclerView) helper.getView(R.id.rv_courseList);
            View dayTextView2 = helper.getView(R.id.tv_dayTxt);
            TextPaint paint2 = ((TextView) dayTextView2).getPaint();
            paint2.setFakeBoldText(true);
            // Both flags are fixed to true, so chapters in unlocked sections always show as
            // playable, paid or not.
            ChapterListAdapter chapterListAdapter2 = new ChapterListAdapter(R.layout.item_course_list, this.paid, true, true, new ChapterListAdapter.ChapterListener() {
                @Override
                public void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapterListBean) {
                    CourseCatalogAdapter.this.courseListener.onChapterClicked(audition, enabled, chapterListBean);
                }

                @Override
                public void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean unlockChapterListBean) {
                    CourseCatalogAdapter.this.courseListener.onUnlockChapterClicked(audition, enabled, unlockChapterListBean);
                }
            }, periodUnlockCatalogBean.getUnlockChapterList());
            recyclerView2.setAdapter(chapterListAdapter2);
            // A separate flag for this section's title and arrow, starting expanded.
            final Ref.BooleanRef expanded2 = new Ref.BooleanRef();
            expanded2.element = true;
            final ImageView imageView2 = (ImageView) helper.getView(R.id.iv_day);
            ((TextView) helper.getView(R.id.tv_dayTxt)).setOnClickListener(new CatalogExpandListener(2, expanded2, recyclerView2, imageView2));
            imageView2.setOnClickListener(new CatalogExpandListener(3, expanded2, recyclerView2, imageView2));
        }
    }
}
