package com.ca.cleaneating.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import app.util2.ToastUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}


    override fun onResp(resp: BaseResp?) {
        val errCode = resp?.errCode!!
        val payResp = resp as PayResp
        var result: String
        when (errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                result = "支付成功"
                ToastUtil.show(this, result)


                    LiveEventBus
                            .get("wxBuy")
                            .post(true)

            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                result = "支付取消"
                ToastUtil.show(this, result)
            }
            BaseResp.ErrCode.ERR_COMM -> {
                result = "签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、您的微信账号异常等。"
                ToastUtil.show(this, result)
            }
            else -> return
        }
        finish()
    }
}
