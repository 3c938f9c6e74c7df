/*
 * Binds lecturer rows with the lecturer's name, title and avatar. It registers the row's container
 * for child clicks, so a listener set on this adapter gets taps on the whole item. The avatar URL
 * comes from the lecturer's OSS image id through ossIdToUrl and is loaded with
 * GlideUtils.loadWithoutOptions.
 */
package app.course.adapter;

import android.widget.ImageView;

import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.LecturerListBean;

import app.ext.ExtensionsKt;
import app.image.glide.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** 讲师列表 */
public final class LecturerAdapter extends BaseQuickAdapter<LecturerListBean, BaseViewHolder> {
    public LecturerAdapter(int layoutResId, List<LecturerListBean> date) {
        super(layoutResId, date);
        if (date == null) {
            // These checks use checkNotNullParameter, unlike the other adapters in this package; a
            // null list still throws after super() has taken it.
            Intrinsics.checkNotNullParameter(date, "date");
            throw null;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, LecturerListBean item) {
        LecturerListBean l = item;
        if (helper == null) {
            Intrinsics.checkNotNullParameter(helper, "helper");
            throw null;
        }
        if (l == null) {
            Intrinsics.checkNotNullParameter(l, "item");
            throw null;
        }
        helper.setText(R.id.tv_teacherName2, l.getLecturerName());
        helper.setText(R.id.tv_teacherType2, l.getPositionalTitle());
        helper.addOnClickListener(R.id.cn_teacherItem);
        ImageView iv = (ImageView) helper.getView(R.id.iv_teacher2);
        GlideUtils.loadWithoutOptions(iv.getContext(), ExtensionsKt.ossIdToUrl(String.valueOf(l.getImageOssId())), iv);
    }
}
