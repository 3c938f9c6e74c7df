package com.melbelix.baselib.bean

/**
 * @Description: 校验验证码
 */
data class CheckCodeReq(
    var classify:String,
    var phone:String,
    var code:String
)
