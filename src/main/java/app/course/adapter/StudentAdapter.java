/*
 * Binds student rows: the name in fake bold, the positional title, the address, a certificate
 * line, and a head image loaded from the student's OSS id with no extra Glide options. Each row
 * has a divider below it that shows on every row but the last. The row's layout position is
 * compared against the size of the adapter's data list to decide this.
 */
package app.course.adapter;

import app.ext.ExtensionsKt;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.glide.GlideUtils;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.StudentsListBean;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StudentAdapter extends BaseQuickAdapter {

    public StudentAdapter(int layoutResId, List date) {
        super(layoutResId, date);
        if (date == null) {
            Intrinsics.checkParameterIsNotNull(date, "date");
            throw null;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast runs before the null check. A null item is rejected below, while an item of
        // another type fails here with ClassCastException.
        StudentsListBean studentsBean = (StudentsListBean) item;
        if (helper == null) {
            Intrinsics.checkParameterIsNotNull(helper, "helper");
            throw null;
        }

        if (studentsBean == null) {
            Intrinsics.checkParameterIsNotNull(studentsBean, "item");
            throw null;
        }

        helper.setText(R.id.tv_studentName, studentsBean.getStudentName());
        helper.setText(R.id.tv_studentType, studentsBean.getPositionalTitle());
        helper.setText(R.id.tv_studentLocation, studentsBean.getAddress());
        // The fixed prefix is joined by string concatenation to whatever getStudentCertificate
        // returns.
        helper.setText(R.id.tv_studentHonor, "已获" + studentsBean.getStudentCertificate());

        ImageView ivHead = (ImageView) helper.getView(R.id.iv_studentHead);
        View vLine = helper.getView(R.id.vLine);

        TextPaint paint = ((TextView) helper.getView(R.id.tv_studentName)).getPaint();
        Intrinsics.checkExpressionValueIsNotNull(paint, "helper.getView<TextView>….id.tv_studentName).paint");
        paint.setFakeBoldText(true);

        String url = ExtensionsKt.ossIdToUrl(String.valueOf(studentsBean.getImageOssId()));
        GlideUtils.loadWithoutOptions(mContext, url, ivHead);

        int position = helper.getLayoutPosition();
        Intrinsics.checkExpressionValueIsNotNull(vLine, "vLine");
        // no divider under the last item
        if (position == this.mData.size() - 1) {
            vLine.setVisibility(View.INVISIBLE);
        } else {
            // The else branch is needed because a recycled view may have been the last row before
            // and still be invisible.
            vLine.setVisibility(View.VISIBLE);
        }

    }
}
