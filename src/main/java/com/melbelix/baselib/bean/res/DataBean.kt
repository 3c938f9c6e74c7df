/*
 * Holds one stored-file record that Gson maps from JSON keys matching the property names; it
 * implements Serializable, so Java serialization can carry it.
 */
package com.melbelix.baselib.bean.res

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field, length included, is a String with no default value.
 */
data class DataBean(

    @SerializedName("ossid") var ossid: String,
    @SerializedName("ossfile") var ossfile: String,
    @SerializedName("osskey") var osskey: String,
    @SerializedName("etag") var etag: String,
    @SerializedName("length") var length: String,
    @SerializedName("showName") var showName: String,
    @SerializedName("url") var url: String

) : Serializable
