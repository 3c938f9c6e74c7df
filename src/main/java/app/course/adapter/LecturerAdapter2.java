package app.course.adapter;

import android.text.TextPaint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.AppIndexMemberLecturerListBean;

import java.util.List;

public final class LecturerAdapter2 extends d.g.a.c.a.b {
    public final TutorClickListener tutorClickListener;

    public LecturerAdapter2(int layoutResId, List<AppIndexMemberLecturerListBean> date, TutorClickListener tutorClickListener) {
        super(layoutResId, date);
        if (date == null) {
            r.p.c.i.a("date");
            throw null;
        }
        if (tutorClickListener == null) {
            r.p.c.i.a("tutorClickListener");
            throw null;
        }
        this.tutorClickListener = tutorClickListener;
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        AppIndexMemberLecturerListBean tutorBean = (AppIndexMemberLecturerListBean)item;
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }

        if (tutorBean == null) {
            r.p.c.i.a("item");
            throw null;
        }

        helper.a(R.id.tv_tutorName, tutorBean.getLecturerName());
        helper.a(R.id.tv_tutorType, tutorBean.getPositionalTitle());

        ImageView ivTutorHead = (ImageView) helper.d(R.id.iv_tutorHead);

        TextPaint paint = ((TextView) helper.d(R.id.tv_tutorName)).getPaint();
        r.p.c.i.a((Object) paint, "helper.getView<TextView>(R.id.tv_tutorName).paint");
        paint.setFakeBoldText(true);

        String url  = ExtensionsKt.ossIdToUrl(String.valueOf(tutorBean.getImageOssId()));
        GlideUtils.loadWithCorners(p_3, url, false, false, true, true, R.drawable.icon_zanwei, 6, ivTutorHead);

        ((ConstraintLayout) helper.d(R.id.cn_tuRoot)).setOnClickListener(new LecturerClickListener(this, tutorBean));

    }

    public interface TutorClickListener {
        void onTutorClick(AppIndexMemberLecturerListBean tutor);
    }
}
