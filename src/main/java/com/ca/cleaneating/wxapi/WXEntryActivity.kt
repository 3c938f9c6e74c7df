/*
 * Receives WeChat's answers to this app: the intent from creation and any later intent delivered
 * to the reused activity both go through the IWXAPI, which calls back onReq or onResp. Only a
 * SendAuth answer with ERR_OK and state "eating_wx_login" leads to a broadcast. onResp closes the
 * activity after any answer.
 */
package com.ca.cleaneating.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** WeChat sign-in's answer: a confirmed sign-in's code goes to the login screen as broadcast "wx_login_action". */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    /**
     * Set in onCreate before the first handleIntent. onNewIntent only reaches an activity that has
     * already been created, so it finds the field set.
     */
    lateinit var api: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each creation builds a new IWXAPI for this activity, with the app id given as the second
        // argument.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the newest answer, which handleIntent then reads.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {}

    override fun onResp(resp: BaseResp?) {
        // Answers of other types, any errCode other than ERR_OK, and any other state value are
        // dropped without a broadcast.
        if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK && resp.state == "eating_wx_login") {
            // setPackage keeps the broadcast inside this app's own package.
            sendBroadcast(Intent("wx_login_action").setPackage(packageName).putExtra("code", resp.code))
        }
        finish()
    }
}
