package app.course.adapter;

import app.ext.ExtensionsKt;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.StudentsListBean;

import java.util.List;

public final class StudentAdapter extends d.g.a.c.a.b {

    public StudentAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            r.p.c.i.a("date");
            throw null;
        }
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        StudentsListBean studentsBean = (StudentsListBean) item;
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }

        if (studentsBean == null) {
            r.p.c.i.a("item");
            throw null;
        }

        helper.a(R.id.tv_studentName, studentsBean.getStudentName());
        helper.a(R.id.tv_studentType, studentsBean.getPositionalTitle());
        helper.a(R.id.tv_studentLocation, studentsBean.getAddress());
        helper.a(R.id.tv_studentHonor, "已获" + studentsBean.getStudentCertificate());

        ImageView ivHead = (ImageView) helper.d(R.id.iv_studentHead);
        View vLine = helper.d(R.id.vLine);

        TextPaint paint = ((TextView) helper.d(R.id.tv_studentName)).getPaint();
        r.p.c.i.a((Object) paint, "helper.getView<TextView>….id.tv_studentName).paint");
        paint.setFakeBoldText(true);

        String url = ExtensionsKt.ossIdToUrl(String.valueOf(studentsBean.getImageOssId()));
        GlideUtils.loadWithoutOptions(p_3, url, ivHead);

        int position = helper.c();
        r.p.c.i.a((Object) vLine, "vLine");
        // no divider under the last item
        if (position == this.s.size() - 1) {
            vLine.setVisibility(View.INVISIBLE);
        } else {
            vLine.setVisibility(View.VISIBLE);
        }

    }
}
