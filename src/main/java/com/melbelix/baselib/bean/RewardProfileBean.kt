/*
 * Gson fills this reward profile from JSON keys "tier" and "points".
 */
package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

/**
 * Points stay a String, so parse before doing arithmetic.
 */
data class RewardProfileBean(
    @SerializedName("tier")
    var tier:String,
    @SerializedName("points")
    var points:String
)
