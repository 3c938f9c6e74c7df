package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.AppIndexMemberCommentListBean;

import java.util.List;

public final class StudentCommentAdapter extends d.g.a.c.a.b {
    public final StudentStyleListener studentStyleListener;

    public StudentCommentAdapter(int layoutResId,
                                 List<AppIndexMemberCommentListBean> date,
                                 StudentStyleListener studentStyleListener) {
        super(layoutResId, date);
        if (date == null) {
            r.p.c.i.a("date");
            throw null;
        }
        if (studentStyleListener == null) {
            r.p.c.i.a("studentStyleListener");
            throw null;
        }
        this.studentStyleListener = studentStyleListener;
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        AppIndexMemberCommentListBean member = (AppIndexMemberCommentListBean) item;
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }

        if (member == null) {
            r.p.c.i.a("item");
            throw null;
        }

        helper.a(R.id.tv_studentName, member.getNickName());
        helper.a(R.id.tv_studentIntroduce, member.getComment());
        helper.a(R.id.tv_studyClass, "-" + member.getTitle());

        TextPaint paint = ((TextView) helper.d(R.id.tv_studentName)).getPaint();
        r.p.c.i.a((Object) paint, "helper.getView<TextView>….id.tv_studentName).paint");
        paint.setFakeBoldText(true);

        TextPaint paint2 = ((TextView) helper.d(R.id.tv_studyClass)).getPaint();
        r.p.c.i.a((Object) paint2, "helper.getView<TextView>(R.id.tv_studyClass).paint");
        paint2.setFakeBoldText(true);

        ImageView ivStudentHead = (ImageView) helper.d(R.id.iv_studentHead);
        String url = ExtensionsKt.ossIdToUrl(String.valueOf(member.getImageOssId()));

        GlideUtils.loadWithoutOptions(p_3, url, ivStudentHead);
        ConstraintLayout cnl_root = (ConstraintLayout) helper.d(R.id.cnl_root);
        cnl_root.setOnClickListener(new StudentCommentClickListener(this, member));
    }

    public interface StudentStyleListener {
        void onItemClick(AppIndexMemberCommentListBean studentComment);
    }
}
