package com.melbelix.baselib.bean.res

import d.k.b.c0.b

import java.io.Serializable

data class UploadPicBean(
    @b("errorCode") var errorCode: String,
    @b("status") var status: String,
    @b("message") var message: String,
    @b("data") var data: DataBean
) : Serializable
