package com.melbelix.baselib.bean.res

/** Answer of POST /pay/wxAppPay; no caller reads a field of it yet. */
class WxpayRes
