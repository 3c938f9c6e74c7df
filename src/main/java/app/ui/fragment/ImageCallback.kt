package app.ui.fragment

import android.graphics.Bitmap
import app.util2.ToastUtil
import app.wechat.WxApiHolder
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Shares the certificate image to a WeChat chat. */
class ImageCallback(private val handler: MakeCertificateFragment.CertificateClickHandler) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        val activity = handler.fragment.hostActivity
        val api = WxApiHolder.api ?: WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", true)
        val req = SendMessageToWX.Req().apply {
            message = WXMediaMessage(WXImageObject(bitmap))
            scene = SendMessageToWX.Req.WXSceneSession
        }
        if (!api.isWXAppInstalled || !api.sendReq(req)) {
            ToastUtil.show(activity, "请先安装微信")
        }
    }
}
