package app.course.adapter;

import android.app.Application;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ca.cleaneating.CEApplication;
import com.ca.cleaneating.R;
import com.melbelix.baselib.bean.res.MemberCertificatesBean;

import java.text.SimpleDateFormat;
import java.util.List;

import app.base.lib.time.DateUtils;
import app.base.lib.util.Spans;
import app.image.glide.GlideUtils;
import app.ext.ExtensionsKt;

public final class CertificateAdapter extends d.g.a.c.a.b {
    public final CertificateListener listener;

    public interface CertificateListener {
        void onCertificateClicked(MemberCertificatesBean memberCertificatesBean);
    }

    public CertificateAdapter(int layoutResId, List<MemberCertificatesBean> list, CertificateListener certificateListener) {
        super(layoutResId, list);
        this.listener = certificateListener;
    }

    @Override
    public void a(d.g.a.c.a.c helper, Object item) {
        MemberCertificatesBean memberCertificatesBean = (MemberCertificatesBean) item;
        helper.a(R.id.tv_certificateName, memberCertificatesBean.getCertificateName());
        TextView textView = (TextView) helper.d(R.id.tv_mouth);
        ImageView imageView = (ImageView) helper.d(R.id.iv_certificate);
        ConstraintLayout constraintLayout = (ConstraintLayout) helper.d(R.id.cn_certificate);
        String timestamp = DateUtils.toTimestamp(memberCertificatesBean.getCreateTime());
        long parseLong = Long.parseLong(timestamp);
        String month = new SimpleDateFormat("MM").format(Long.valueOf(parseLong));
        long parseLong2 = Long.parseLong(timestamp);
        String day = new SimpleDateFormat("dd").format(Long.valueOf(parseLong2));
        // Month number in large text, the rest in small text
        Spans.Builder builder = Spans.of(month);
        builder.size((Application) CEApplication.instance, 28.0f);
        builder.append("月");
        builder.size((Application) CEApplication.instance, 14.0f);
        builder.append(day);
        builder.size((Application) CEApplication.instance, 14.0f);
        builder.append("日");
        builder.size((Application) CEApplication.instance, 14.0f);
        textView.setText(builder.text);
        GlideUtils.loadWithoutOptions(p_3, ExtensionsKt.ossIdToUrl(String.valueOf(memberCertificatesBean.getImageOssId())), imageView);
        constraintLayout.setOnClickListener(new CertificateClickListener(this, memberCertificatesBean));
    }
}
