package com.melbelix.baselib.bean

/**
 * @Description: 意见反馈
 */
data class FeebackReq(
    var imageOssIds:String,
    var content:String,
    var type:Int
)
