/*
 * Forwards a certificate card click to the adapter's CertificateListener with the bean captured at
 * bind time; the listener is looked up on the adapter only when the click happens.
 */
package app.course.adapter;

import android.view.View;

import com.melbelix.baselib.bean.res.MemberCertificatesBean;

public final class CertificateClickListener implements View.OnClickListener {
    public final CertificateAdapter adapter;
    public final MemberCertificatesBean certificate;

    public CertificateClickListener(CertificateAdapter certificateAdapter, MemberCertificatesBean memberCertificatesBean) {
        this.adapter = certificateAdapter;
        this.certificate = memberCertificatesBean;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.listener.onCertificateClicked(this.certificate);
    }
}
