package com.melbelix.baselib.bean

import com.google.gson.annotations.SerializedName

data class CarPlatesBean(    //车牌
    @SerializedName("sfid") var sfid:String,
    @SerializedName("carPlateNo") var carPlateNo:String,
    @SerializedName("externalId") var externalId:String,
    @SerializedName("method") var method:String
)
