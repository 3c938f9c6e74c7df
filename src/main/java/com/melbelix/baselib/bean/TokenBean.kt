/*
 * Holds access token, refresh token and expireIn as strings; annotations pin the Gson keys.
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class TokenBean(
    @SerializedName("expireIn")
    var expireIn: String,
    @SerializedName("accessToken")
    var accessToken: String,
    @SerializedName("refreshToken")
    var refreshToken: String
)
