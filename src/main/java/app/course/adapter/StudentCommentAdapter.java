/*
 * Binds student comment rows: the nickname and class title in fake bold, the comment text, and a
 * head image loaded from the member's OSS id. The title is shown after a dash, so a title T reads
 * "-T". A tap on the row root goes through a StudentCommentClickListener that holds this adapter
 * and the bound comment. That listener calls the StudentStyleListener given to the constructor.
 * The list and the listener are both required, and a null for either makes the constructor throw.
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
import com.melbelix.baselib.bean.res.AppIndexMemberCommentListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentCommentAdapter extends BaseQuickAdapter {
    /**
     * Public so StudentCommentClickListener can read it at click time.
     */
    public final StudentStyleListener studentStyleListener;

    public StudentCommentAdapter(int layoutResId,
                                 List<AppIndexMemberCommentListBean> date,
                                 StudentStyleListener studentStyleListener) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
        if (studentStyleListener == null) {
            Intrinsics.checkParameterIsNotNull(studentStyleListener, "studentStyleListener");
            throw null;
        }
        this.studentStyleListener = studentStyleListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast runs before the null check. A null item is rejected below, while an item of
        // another type fails here with ClassCastException.
        AppIndexMemberCommentListBean member = (AppIndexMemberCommentListBean) item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }

        if (member == null) {
            Intrinsics.checkParameterIsNotNull(member, "item");
            throw null;
        }

        helper.setText(R.id.tv_studentName, member.getNickName());
        helper.setText(R.id.tv_studentIntroduce, member.getComment());
        helper.setText(R.id.tv_studyClass, "-" + member.getTitle());

        TextPaint paint = ((TextView) helper.getView(R.id.tv_studentName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "helper.getView<TextView>….id.tv_studentName).paint");
        paint.setFakeBoldText(true);

        // Both the name label and the class label are bolded on every bind, so recycled views keep
        // the style.
        TextPaint paint2 = ((TextView) helper.getView(R.id.tv_studyClass)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint2, "helper.getView<TextView>(R.id.tv_studyClass).paint");
        paint2.setFakeBoldText(true);

        ImageView ivStudentHead = (ImageView) helper.getView(R.id.iv_studentHead);
        String url = ExtensionsKt.ossIdToUrl(String.valueOf(member.getImageOssId()));

        GlideUtils.loadWithoutOptions(mContext, url, ivStudentHead);
        ConstraintLayout cnl_root = (ConstraintLayout) helper.getView(R.id.cnl_root);
        // A new listener on every bind ties the tap to the comment this row shows now.
        cnl_root.setOnClickListener(new StudentCommentClickListener(this, member));
    }

    /**
     * Implemented by the owner to receive the comment bean of the tapped row.
     */
    public interface StudentStyleListener {
        void onItemClick(AppIndexMemberCommentListBean studentComment);
    }
}
