/*
 * Binds the chapter rows inside one catalog section, where items are ChapterListBean or
 * UnlockChapterListBean. For a regular chapter the text color, icon and whether the row is enabled
 * come from the adapter's paid, audition and enabled flags plus the chapter's finished and playing
 * state. Unlocked chapters are always styled as playable. Each row gets a ChapterClickListener,
 * index 0 or 1 by item type, that calls back into listener with the adapter's audition flag.
 */
package app.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.ChapterListBean;
import com.melbelix.baselib.bean.res.UnlockChapterListBean;

import java.util.List;

public final class ChapterListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    /**
     * When true, regular chapters render as playable whether or not the course is paid; it is also
     * passed with every click.
     */
    public final boolean audition;
    /**
     * Consulted only when paid is true and audition is false; false locks every regular chapter of
     * the section.
     */
    public final boolean enabled;
    public final ChapterListener listener;
    public final boolean paid;

    public ChapterListAdapter(int layoutResId, boolean paid, boolean audition, boolean enabled, ChapterListener chapterListener, List<? extends Object> list) {
        // The cast is unchecked; an item of any other type matches neither instanceof test in
        // convert and its row is left unbound.
        super(layoutResId, (List<Object>) list);
        this.paid = paid;
        this.audition = audition;
        this.enabled = enabled;
        this.listener = chapterListener;
    }

    public interface ChapterListener {
        void onChapterClicked(boolean audition, boolean enabled, ChapterListBean chapterListBean);

        void onUnlockChapterClicked(boolean audition, boolean enabled, UnlockChapterListBean unlockChapterListBean);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        if (item instanceof ChapterListBean) {
            ChapterListBean chapterListBean = (ChapterListBean) item;
            helper.setText(R.id.tv_courseListName, chapterListBean.getChapterName());
            TextView textView = (TextView) helper.getView(R.id.tv_courseListName);
            ImageView imageView = (ImageView) helper.getView(R.id.iv_courseType);
            ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.cn_courseListRoot);
            View vline = helper.getView(R.id.vline);
            // The divider is hidden on the last row
            if (helper.getLayoutPosition() == this.mData.size() - 1) {
                vline.setVisibility(View.INVISIBLE);
            } else {
                vline.setVisibility(View.VISIBLE);
            }
            // Not paid: audition rows are dark, show the player icon and stay enabled; other rows
            // are grey, show the lock and are disabled. A disabled root does not deliver clicks,
            // so a locked row never reaches its ChapterClickListener.
            if (!this.paid) {
                if (this.audition) {
                    textView.setTextColor(Color.parseColor("#242424"));
                    imageView.setImageResource(R.drawable.icon_player);
                    constraintLayout.setEnabled(true);
                } else {
                    textView.setTextColor(Color.parseColor("#888888"));
                    imageView.setImageResource(R.drawable.icon_lock);
                    constraintLayout.setEnabled(false);
                }
                // A playing chapter overrides the state above with green text and the playing
                // icon, and re-enables even a row that was just locked.
                if (chapterListBean.isPlaying()) {
                    textView.setTextColor(Color.parseColor("#07B43B"));
                    imageView.setImageResource(R.drawable.icon_playing);
                    constraintLayout.setEnabled(true);
                }
            } else if (!this.audition) {
                // Paid without audition: a disabled section locks the row; otherwise a finished
                // chapter gets the check icon and an unfinished one the player icon.
                if (!this.enabled) {
                    textView.setTextColor(Color.parseColor("#888888"));
                    imageView.setImageResource(R.drawable.icon_lock);
                    constraintLayout.setEnabled(false);
                } else if ("1".equals(chapterListBean.isFinish())) {
                    textView.setTextColor(Color.parseColor("#242424"));
                    imageView.setImageResource(R.drawable.icon_buy_success);
                    constraintLayout.setEnabled(true);
                } else {
                    textView.setTextColor(Color.parseColor("#242424"));
                    imageView.setImageResource(R.drawable.icon_player);
                    constraintLayout.setEnabled(true);
                }
                if (chapterListBean.isPlaying()) {
                    textView.setTextColor(Color.parseColor("#07B43B"));
                    imageView.setImageResource(R.drawable.icon_playing);
                    constraintLayout.setEnabled(true);
                }
            } else {
                // Paid with audition: every row is playable, with the same playing override.
                textView.setTextColor(Color.parseColor("#242424"));
                imageView.setImageResource(R.drawable.icon_player);
                constraintLayout.setEnabled(true);
                if (chapterListBean.isPlaying()) {
                    textView.setTextColor(Color.parseColor("#07B43B"));
                    imageView.setImageResource(R.drawable.icon_playing);
                    constraintLayout.setEnabled(true);
                }
            }
            // Attached even to disabled rows; the disabled state is what blocks the click.
            constraintLayout.setOnClickListener(new ChapterClickListener(0, this, item));
        }
        // Checked separately from the test above, so each item is styled by exactly the branch
        // matching its type.
        if (item instanceof UnlockChapterListBean) {
            helper.setText(R.id.tv_courseListName, ((UnlockChapterListBean) item).getChapterName());
            TextView textView2 = (TextView) helper.getView(R.id.tv_courseListName);
            ImageView imageView2 = (ImageView) helper.getView(R.id.iv_courseType);
            ConstraintLayout constraintLayout2 = (ConstraintLayout) helper.getView(R.id.cn_courseListRoot);
            View vline2 = helper.getView(R.id.vline);
            if (helper.getLayoutPosition() == this.mData.size() - 1) {
                vline2.setVisibility(View.INVISIBLE);
            } else {
                vline2.setVisibility(View.VISIBLE);
            }
            textView2.setTextColor(Color.parseColor("#242424"));
            imageView2.setImageResource(R.drawable.icon_player);
            constraintLayout2.setEnabled(true);
            // Index 1 makes the click call onUnlockChapterClicked with enabled always true.
            constraintLayout2.setOnClickListener(new ChapterClickListener(1, this, item));
        }
    }
}
