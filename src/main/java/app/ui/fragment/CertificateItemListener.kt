package app.ui.fragment

import android.app.Activity
import android.widget.ImageView
import app.client.core.request.CustomerServiceCallback
import app.course.adapter.CertificateAdapter
import app.ext.ossIdToUrl
import app.image.glide.GlideUtils
import app.ui.dialog.CertificateDetailDialog
import app.util2.ToastUtil
import app.wechat.WxApiHolder
import com.ca.cleaneating.R
import com.melbelix.baselib.bean.res.MemberCertificatesBean
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.OkHttpClient
import okhttp3.Request

/** A certificate of the list tapped: CertificateDetailDialog shows it; save puts it in the gallery, share also opens WeChat. */
class CertificateItemListener(private val observer: CertificateListObserver) : CertificateAdapter.CertificateListener {
    override fun onCertificateClicked(certificate: MemberCertificatesBean) {
        val activity = observer.fragment.requireActivity()
        val url = certificate.imageOssId.ossIdToUrl()
        val dialog = CertificateDetailDialog(activity, object : CertificateDetailDialog.CertificateActionListener {
            override fun onSave() = saveImage(activity, url) { ToastUtil.show(activity, "保存成功") }

            override fun onShare() = saveImage(activity, url) {
                val api = WxApiHolder.api ?: WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
                if (!api.isWXAppInstalled || !api.openWXApp()) ToastUtil.show(activity, "请先安装微信")
            }
        })
        GlideUtils.loadWithoutOptions(activity, url, dialog.findViewById<ImageView>(R.id.iv_certificate))
        dialog.show()
    }

    private fun saveImage(activity: Activity, url: String, saved: () -> Unit) {
        val request = Request.Builder().url(url).build()
        OkHttpClient().newCall(request).enqueue(CustomerServiceCallback(activity) { ok ->
            activity.runOnUiThread { if (ok) saved() else ToastUtil.show(activity, "保存失败") }
        })
    }
}
