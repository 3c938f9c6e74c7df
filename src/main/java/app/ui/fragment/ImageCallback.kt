package app.ui.fragment

import app.util2.ToastUtil
import app.wechat.WxApiHolder
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** The certificate image was saved to the gallery for sharing: opens WeChat to share it there. */
class ImageCallback(private val handler: MakeCertificateFragment.CertificateClickHandler) : (Boolean) -> Unit {
    override fun invoke(saved: Boolean) {
        val activity = handler.fragment.hostActivity
        activity.runOnUiThread {
            val api = WxApiHolder.api ?: WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
            if (!saved) {
                ToastUtil.show(activity, "保存失败")
            } else if (!api.isWXAppInstalled || !api.openWXApp()) {
                ToastUtil.show(activity, "请先安装微信")
            }
        }
    }
}
