package app.course.adapter;

import android.widget.ImageView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.LecturerListBean;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import d.g.a.c.a.b;
import d.g.a.c.a.c;
import r.p.c.i;

import java.util.List;

/** 讲师列表 */
public final class LecturerAdapter extends b {
    public LecturerAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            i.a("date");
            throw null;
        }
    }

    @Override
    public void a(c helper, Object item) {
        LecturerListBean l = (LecturerListBean) item;
        if (helper == null) {
            i.a("helper");
            throw null;
        }
        if (l == null) {
            i.a("item");
            throw null;
        }
        helper.a(R.id.tv_teacherName2, l.getLecturerName());
        helper.a(R.id.tv_teacherType2, l.getPositionalTitle());
        helper.c(R.id.cn_teacherItem);
        ImageView iv = (ImageView) helper.d(R.id.iv_teacher2);
        GlideUtils.loadWithoutOptions(iv.getContext(), ExtensionsKt.ossIdToUrl(String.valueOf(l.getImageOssId())), iv);
    }
}
