/*
 * Groups phone, country, union id, open id and app name strings; annotations keep Gson keys
 * unchanged if properties are renamed.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class WechatIdentityBean(
    @SerializedName("phoneNumber")
    var phoneNumber: String,
    @SerializedName("unionId")
    var unionId: String,
    @SerializedName("openId")
    var openId: String,
    @SerializedName("appName")
    var appName: String,
    @SerializedName("phoneCountry")
    var phoneCountry: String,
)
