/*
 * Holds a server response that Gson maps by the SerializedName keys: three text status fields plus
 * a nested data payload.
 */
package com.melbelix.baselib.bean.res

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class UploadPicBean(
    @SerializedName("errorCode") var errorCode: String,
    @SerializedName("status") var status: String,
    @SerializedName("message") var message: String,
    @SerializedName("data") var data: DataBean
) : Serializable
