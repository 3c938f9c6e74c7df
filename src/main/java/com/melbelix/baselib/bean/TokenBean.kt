package com.melbelix.baselib.bean

import d.k.b.c0.b

data class TokenBean(
    @b("expireIn")
    var expireIn: String,
    @b("accessToken")
    var accessToken: String,
    @b("refreshToken")
    var refreshToken: String
)
