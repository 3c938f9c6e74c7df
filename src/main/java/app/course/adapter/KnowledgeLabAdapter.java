package app.course.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.AppIndexKnowledgeLabListBean;
import com.melbelix.baselib.bean.res.CeList;

import java.util.List;

public final class KnowledgeLabAdapter extends d.g.a.c.a.b<Object, d.g.a.c.a.c> {
    public KnowledgeLabAdapter(int layoutResId, List<? extends Object> list) {
        super(layoutResId, (List<Object>) list);
        if (list == null) {
            r.p.c.i.a("date");
            throw null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void a(d.g.a.c.a.c helper, Object item) {
        if (helper == null) {
            r.p.c.i.a("helper");
            throw null;
        }
        if (item == null) {
            r.p.c.i.a("item");
            throw null;
        }

        if (item instanceof AppIndexKnowledgeLabListBean) {
            AppIndexKnowledgeLabListBean appIndexKnowledgeLabListBean = (AppIndexKnowledgeLabListBean) item;
            helper.a(R.id.tv_laboratoryName, appIndexKnowledgeLabListBean.getTitle());
            helper.c(R.id.cn_laboratory);
            TextView tvLaboratoryPosition = (TextView)helper.d(R.id.tv_laboratoryPosition);
            r.p.c.i.a((Object)tvLaboratoryPosition,"tvLaboratoryPosition");
            tvLaboratoryPosition.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            // 1-based position, zero-padded to two digits
            tvLaboratoryPosition.setText(helper.e() < 9 ? ("0" + (helper.e()+1) + " ") : ((helper.e() + 1) + " "));
            ImageView ivHeadBg = (ImageView) helper.d(R.id.iv_headBg);
            String url = ExtensionsKt.ossIdToUrl(String.valueOf(appIndexKnowledgeLabListBean.getImageOssId()));
            GlideUtils.loadWithCorners(p_3, url, false, false, false, false, R.drawable.icon_zanwei, 12, ivHeadBg);
        }
        if (item instanceof CeList) {
            CeList ceList = (CeList) item;
            helper.a(R.id.tv_laboratoryName, ceList.getContentName());
            helper.c(R.id.cn_laboratory);
            TextView tvLaboratoryPosition1 = (TextView)helper.d(R.id.tv_laboratoryPosition);
            r.p.c.i.a((Object)tvLaboratoryPosition1,"tvLaboratoryPosition");
            tvLaboratoryPosition1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            tvLaboratoryPosition1.setText(helper.e() < 9 ? ("0" + (helper.e()+1) + " ") : ((helper.e() + 1) + " "));

            ImageView ivHeadBg1 = (ImageView) helper.d(R.id.iv_headBg);
            String url = ExtensionsKt.ossIdToUrl(String.valueOf(ceList.getImageOssId()));
            GlideUtils.loadWithCorners(p_3, url, false, false, false, false, R.drawable.icon_zanwei, 12, ivHeadBg1);
        }

    }
}
