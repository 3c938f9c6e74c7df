package com.melbelix.baselib.bean.res

import com.google.gson.annotations.SerializedName

/** Answer of POST /pay/wxAppPay: the order made and WeChat's prepay parameters for a PayReq. */
data class WxpayRes(
    var orderId: String,
    var orderCode: String,
    var appid: String,
    var partnerid: String,
    var prepayid: String,
    @SerializedName("package") var packageValue: String,
    var noncestr: String,
    var timestamp: String,
    var sign: String,
)
