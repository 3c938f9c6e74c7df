/*
 * Binds knowledge-lab rows from a list that may mix AppIndexKnowledgeLabListBean and CeList items.
 * convert checks the item's runtime type and fills the same views for either: a title, a bold
 * italic position label, and a header image whose URL comes from the item's OSS id. Row taps are
 * registered as child clicks on cn_laboratory, so the item-child-click listener the owner sets on
 * the adapter handles them. An item of neither type passes the null checks and binds nothing.
 */
package app.course.adapter;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.AppIndexKnowledgeLabListBean;
import com.melbelix.baselib.bean.res.CeList;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class KnowledgeLabAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {
    public KnowledgeLabAdapter(int layoutResId, List<? extends Object> list) {
        // The wildcard list is cast unchecked to List<Object> so both bean types can share one
        // adapter.
        super(layoutResId, (List<Object>) list);
        // The check comes after super because a Java constructor must call super first. A null
        // list makes the Intrinsics call throw with the name date.
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "date");
            throw null;
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void convert(BaseViewHolder helper, Object item) {
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }

        if (item instanceof AppIndexKnowledgeLabListBean) {
            AppIndexKnowledgeLabListBean appIndexKnowledgeLabListBean = (AppIndexKnowledgeLabListBean) item;
            helper.setText(R.id.tv_laboratoryName, appIndexKnowledgeLabListBean.getTitle());
            // addOnClickListener sends taps on cn_laboratory to the adapter's item-child-click
            // listener instead of handling them in this class.
            helper.addOnClickListener(R.id.cn_laboratory);
            TextView tvLaboratoryPosition = (TextView)helper.getView(R.id.tv_laboratoryPosition);
            Intrinsics.checkExpressionValueIsNotNull(tvLaboratoryPosition, "tvLaboratoryPosition");
            // The typeface is set again on every bind, so a recycled label always comes back bold
            // italic.
            tvLaboratoryPosition.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            // 1-based position, zero-padded to two digits
            tvLaboratoryPosition.setText(helper.getAdapterPosition() < 9 ? ("0" + (helper.getAdapterPosition()+1) + " ") : ((helper.getAdapterPosition() + 1) + " "));
            ImageView ivHeadBg = (ImageView) helper.getView(R.id.iv_headBg);
            // The OSS id is turned into a string with String.valueOf, and ossIdToUrl then builds
            // the image URL from it.
            String url = ExtensionsKt.ossIdToUrl(String.valueOf(appIndexKnowledgeLabListBean.getImageOssId()));
            GlideUtils.loadWithCorners(mContext, url, false, false, false, false, R.drawable.icon_zanwei, 12, ivHeadBg);
        }
        if (item instanceof CeList) {
            CeList ceList = (CeList) item;
            helper.setText(R.id.tv_laboratoryName, ceList.getContentName());
            helper.addOnClickListener(R.id.cn_laboratory);
            TextView tvLaboratoryPosition1 = (TextView)helper.getView(R.id.tv_laboratoryPosition);
            Intrinsics.checkExpressionValueIsNotNull(tvLaboratoryPosition1, "tvLaboratoryPosition");
            tvLaboratoryPosition1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
            // This uses the same labelling as the lab branch. Adapter position 0 gives "01 ", 8
            // gives "09 ", and 9 gives "10 " with no padding, each with a trailing space.
            tvLaboratoryPosition1.setText(helper.getAdapterPosition() < 9 ? ("0" + (helper.getAdapterPosition()+1) + " ") : ((helper.getAdapterPosition() + 1) + " "));

            ImageView ivHeadBg1 = (ImageView) helper.getView(R.id.iv_headBg);
            String url = ExtensionsKt.ossIdToUrl(String.valueOf(ceList.getImageOssId()));
            GlideUtils.loadWithCorners(mContext, url, false, false, false, false, R.drawable.icon_zanwei, 12, ivHeadBg1);
        }

    }
}
