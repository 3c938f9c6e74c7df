package com.melbelix.baselib.bean

import d.k.b.c0.b

data class WechatIdentityBean(
    @b("phoneNumber")
    var phoneNumber: String,
    @b("unionId")
    var unionId: String,
    @b("openId")
    var openId: String,
    @b("appName")
    var appName: String,
    @b("phoneCountry")
    var phoneCountry: String,
)
