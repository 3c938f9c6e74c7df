/*
 * Binds lecturer rows with name, title, description and a rounded head image. Each row's labels
 * are split from one comma-separated string and shown in a nested LabelAdapter laid out by a
 * wrapping FlexboxLayoutManager. Clicks on the cnl_teacherGRoot view go through BaseQuickAdapter's
 * child click mechanism.
 */
package app.course.adapter;

import app.ext.ExtensionsKt;
import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.melbelix.baselib.bean.res.MemberLecturersResultBean;

import java.util.List;

import app.image.glide.GlideUtils;

import kotlin.text.StringsKt;

public final class TeacherAdapter extends BaseQuickAdapter {
    public TeacherAdapter(int layoutResId, Context context, List<MemberLecturersResultBean> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        MemberLecturersResultBean memberLecturersResultBean = (MemberLecturersResultBean) item;
        helper.setText(R.id.tv_teacherName, memberLecturersResultBean.getLecturerName());
        helper.setText(R.id.tv_teacherTitle, memberLecturersResultBean.getPositionalTitle());
        helper.setText(R.id.tv_teacherIns, memberLecturersResultBean.getLectuereDec());
        helper.addOnClickListener(R.id.cnl_teacherGRoot);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_teacherHeard);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_label);
        // ROW with WRAP places labels left to right and starts a new line when one does not fit; a
        // new manager is set on every bind.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext, FlexDirection.ROW, FlexWrap.WRAP);
        recyclerView.setLayoutManager(manager);
        // The head image OSS id is turned into a URL for the rounded load below.
        String headUrl = ExtensionsKt.ossIdToUrl(String.valueOf(memberLecturersResultBean.getHeadImageOssId()));
        GlideUtils.loadWithCorners(mContext, headUrl, false, false, false, false, R.drawable.icon_zanwei, 8, imageView);
        // Lecturer labels come as one comma-separated string
        List list = StringsKt.split(memberLecturersResultBean.getLecturerLabel(), new String[]{","}, false, 0);
        recyclerView.setAdapter(new LabelAdapter(R.layout.item_teacher_group_label, list));
    }
}
