/*
 * Adapter listener for a tapped certificate. It builds a CertificateDetailDialog for the activity
 * of the observer's fragment, loads the certificate's image URL into the dialog and shows it. Save
 * and share both pass the oss id to CustomerServiceCallback.saveImage; share also passes a block
 * that opens WeChat or shows a toast.
 */
package app.ui.fragment

import android.widget.ImageView
import app.course.adapter.CertificateAdapter
import app.ext.ossIdToUrl
import app.image.glide.GlideUtils
import app.ui.dialog.CertificateDetailDialog
import app.util2.ToastUtil
import app.wechat.WxApiHolder
import com.ca.cleaneating.R
import com.melbelix.baselib.bean.res.MemberCertificatesBean
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** A certificate of the list tapped: CertificateDetailDialog shows it; save puts it in the gallery, share also opens WeChat. */
class CertificateItemListener(private val observer: CertificateListObserver) : CertificateAdapter.CertificateListener {
    override fun onCertificateClicked(certificate: MemberCertificatesBean) {
        val activity = observer.fragment.requireActivity()
        val url = certificate.imageOssId.ossIdToUrl()
        val dialog = CertificateDetailDialog(activity, object : CertificateDetailDialog.CertificateActionListener {
            override fun onSave() = CustomerServiceCallback.saveImage(activity, certificate.imageOssId)

            override fun onShare() = CustomerServiceCallback.saveImage(activity, certificate.imageOssId) {
                // The shared API from WxApiHolder is used when set; otherwise a new one is created
                // for this activity.
                val api = WxApiHolder.api ?: WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
                // openWXApp runs only when WeChat is installed, and the toast shows when either
                // check fails.
                if (!api.isWXAppInstalled || !api.openWXApp()) ToastUtil.show(activity, "请先安装微信")
            }
        })
        // The image loads into the view from the dialog's own layout before the dialog is shown.
        GlideUtils.loadWithoutOptions(activity, url, dialog.findViewById<ImageView>(R.id.iv_certificate))
        dialog.show()
    }
}
