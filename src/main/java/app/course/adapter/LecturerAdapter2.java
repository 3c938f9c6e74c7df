/*
 * Binds lecturer rows: the name in fake bold, the positional title, and a head image loaded from
 * the lecturer's OSS id. The row root gets a LecturerClickListener that holds this adapter and the
 * bound lecturer. On a tap it calls the TutorClickListener passed to the constructor. Both the
 * list and the listener are required, and a null for either makes the constructor throw.
 */
package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.AppIndexMemberLecturerListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LecturerAdapter2 extends BaseQuickAdapter {
    /**
     * Public so LecturerClickListener can read it when a row is tapped.
     */
    public final TutorClickListener tutorClickListener;

    public LecturerAdapter2(int layoutResId, List<AppIndexMemberLecturerListBean> date, TutorClickListener tutorClickListener) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
        if (tutorClickListener == null) {
            Intrinsics.checkParameterIsNotNull(tutorClickListener, "tutorClickListener");
            throw null;
        }
        this.tutorClickListener = tutorClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast runs before the null check. A null item is rejected below, while an item of
        // another type fails here with ClassCastException.
        AppIndexMemberLecturerListBean tutorBean = (AppIndexMemberLecturerListBean)item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }

        if (tutorBean == null) {
            Intrinsics.checkParameterIsNotNull(tutorBean, "item");
            throw null;
        }

        helper.setText(R.id.tv_tutorName, tutorBean.getLecturerName());
        helper.setText(R.id.tv_tutorType, tutorBean.getPositionalTitle());

        ImageView ivTutorHead = (ImageView) helper.getView(R.id.iv_tutorHead);

        // Bold is set on the TextPaint, which fakes the weight when drawing, rather than by
        // swapping the typeface. It is reapplied on every bind.
        TextPaint paint = ((TextView) helper.getView(R.id.tv_tutorName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "helper.getView<TextView>(R.id.tv_tutorName).paint");
        paint.setFakeBoldText(true);

        String url  = ExtensionsKt.ossIdToUrl(String.valueOf(tutorBean.getImageOssId()));
        GlideUtils.loadWithCorners(mContext, url, false, false, true, true, R.drawable.icon_zanwei, 6, ivTutorHead);

        ((ConstraintLayout) helper.getView(R.id.cn_tuRoot)).setOnClickListener(new LecturerClickListener(this, tutorBean));

    }

    /**
     * Implemented by the owner. LecturerClickListener calls it with the lecturer of the tapped
     * row.
     */
    public interface TutorClickListener {
        void onTutorClick(AppIndexMemberLecturerListBean tutor);
    }
}
