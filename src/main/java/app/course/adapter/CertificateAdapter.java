/*
 * Binds one member certificate row: the certificate name, the creation date as month and day, and
 * the certificate image loaded from its OSS id. Each bind attaches a new CertificateClickListener
 * to the card, which hands the row's bean to the CertificateListener given to the constructor.
 */
package app.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ca.cleaneating.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melbelix.baselib.bean.res.MemberCertificatesBean;

import java.text.SimpleDateFormat;
import java.util.List;

import app.lib.common.util.SpanUtils;
import app.resource.AppApplication;
import app.util.CommonUtilsKt;
import app.image.glide.GlideUtils;
import app.ext.ExtensionsKt;

public final class CertificateAdapter extends BaseQuickAdapter<MemberCertificatesBean, BaseViewHolder> {
    /**
     * Not called here; CertificateClickListener reads it on each card click.
     */
    public final CertificateListener listener;

    public interface CertificateListener {
        void onCertificateClicked(MemberCertificatesBean memberCertificatesBean);
    }

    public CertificateAdapter(int layoutResId, List<MemberCertificatesBean> list, CertificateListener certificateListener) {
        super(layoutResId, list);
        this.listener = certificateListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MemberCertificatesBean item) {
        MemberCertificatesBean memberCertificatesBean = item;
        helper.setText(R.id.tv_certificateName, memberCertificatesBean.getCertificateName());
        TextView textView = (TextView) helper.getView(R.id.tv_mouth);
        ImageView imageView = (ImageView) helper.getView(R.id.iv_certificate);
        ConstraintLayout constraintLayout = (ConstraintLayout) helper.getView(R.id.cn_certificate);
        // createTime is turned into a millisecond string first; Long.parseLong throws
        // NumberFormatException if that string is not a plain number.
        String timestamp = CommonUtilsKt.parseDateToMillis(memberCertificatesBean.getCreateTime());
        long parseLong = Long.parseLong(timestamp);
        // Pattern MM is zero-padded in the default time zone, so a date on the fifth of March
        // gives "03" here and "05" for dd below, shown as 03月05日.
        String month = new SimpleDateFormat("MM").format(Long.valueOf(parseLong));
        long parseLong2 = Long.parseLong(timestamp);
        String day = new SimpleDateFormat("dd").format(Long.valueOf(parseLong2));
        // Month number in large text, the rest in small text
        SpanUtils.Builder builder = SpanUtils.from(month);
        // Size 28 versus 14 for the later segments gives the large month number.
        builder.setTextSize(AppApplication.appContext, 28.0f);
        builder.append("月");
        builder.setTextSize(AppApplication.appContext, 14.0f);
        builder.append(day);
        builder.setTextSize(AppApplication.appContext, 14.0f);
        builder.append("日");
        builder.setTextSize(AppApplication.appContext, 14.0f);
        // builder.builder is the text assembled from all appended segments.
        textView.setText(builder.builder);
        GlideUtils.loadWithoutOptions(mContext, ExtensionsKt.ossIdToUrl(String.valueOf(memberCertificatesBean.getImageOssId())), imageView);
        // A new listener on each bind captures this bean, so a recycled view holder reports the
        // item bound to it now rather than an earlier one.
        constraintLayout.setOnClickListener(new CertificateClickListener(this, memberCertificatesBean));
    }
}
