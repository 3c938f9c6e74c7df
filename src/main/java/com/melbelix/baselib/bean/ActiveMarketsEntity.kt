package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class ActiveMarketsEntity(//激活的社区
    @SerializedName("market") var market: String,
    @SerializedName("name") var name: String,
    @SerializedName("registrationDate") var registrationDate: String,
    @SerializedName("lastLoginDate") var lastLoginDate: String
)
