package app.course.adapter;

import app.ext.ExtensionsKt;
import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.ca.cleaneating.adapter.TeacherGroupListAdapter$convert$manager$1;
import com.melbelix.baselib.bean.res.MemberLecturersResultBean;

import java.util.List;

import app.image.glide.GlideUtils;

public final class TeacherAdapter extends d.g.a.c.a.b {
    public TeacherAdapter(int layoutResId, Context context, List<MemberLecturersResultBean> list) {
        super(layoutResId, list);
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        MemberLecturersResultBean memberLecturersResultBean = (MemberLecturersResultBean) item;
        helper.a(R.id.tv_teacherName, memberLecturersResultBean.getLecturerName());
        helper.a(R.id.tv_teacherTitle, memberLecturersResultBean.getPositionalTitle());
        helper.a(R.id.tv_teacherIns, memberLecturersResultBean.getLectuereDec());
        helper.c(R.id.cnl_teacherGRoot);
        ImageView imageView = (ImageView) helper.d(R.id.iv_teacherHeard);
        RecyclerView recyclerView = (RecyclerView) helper.d(R.id.rv_label);
        TeacherGroupListAdapter$convert$manager$1 manager = new TeacherGroupListAdapter$convert$manager$1(this, p_3, 0, 1);
        recyclerView.setLayoutManager(manager);
        String headUrl = ExtensionsKt.ossIdToUrl(String.valueOf(memberLecturersResultBean.getHeadImageOssId()));
        GlideUtils.loadWithCorners(p_3, headUrl, false, false, false, false, R.drawable.icon_zanwei, 8, imageView);
        // Lecturer labels come as one comma-separated string
        List list = r.v.g.a(memberLecturersResultBean.getLecturerLabel(), new String[]{","}, false, 0, 6);
        recyclerView.setAdapter(new LabelAdapter(R.layout.item_teacher_group_label, list));
    }
}
