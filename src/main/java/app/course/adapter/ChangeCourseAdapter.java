/*
 * Binds training camp rows from TInitPeriodItemBean items: camp name, highlights and a rounded
 * cover image. Clicks on the cn_changeCourseList view go through BaseQuickAdapter's child click
 * mechanism, so the handler is whatever item child click listener the owner sets.
 */
package app.course.adapter;

import android.widget.ImageView;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.TInitPeriodItemBean;

import java.util.List;

import app.image.glide.GlideUtils;
import app.ext.ExtensionsKt;

public final class ChangeCourseAdapter extends BaseQuickAdapter {
    public ChangeCourseAdapter(int layoutResId, List list) {
        super(layoutResId, list);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The list is raw, so any item that is not a TInitPeriodItemBean fails here with
        // ClassCastException.
        TInitPeriodItemBean tInitPeriodItemBean = (TInitPeriodItemBean) item;
        helper.setText(R.id.tv_changeCourseName, tInitPeriodItemBean.getTrainingCampName());
        helper.setText(R.id.tv_changeCourseCon, tInitPeriodItemBean.getTrainingHighlights());
        helper.addOnClickListener(R.id.cn_changeCourseList);
        // The image OSS id is turned into a URL by ossIdToUrl; icon_zanwei is passed as the
        // drawable argument.
        GlideUtils.loadWithCorners(mContext, ExtensionsKt.ossIdToUrl(String.valueOf(tInitPeriodItemBean.getImageOssId())), false, false, false, false, R.drawable.icon_zanwei, 8, (ImageView) helper.getView(R.id.iv_changeCourseHead));
    }
}
