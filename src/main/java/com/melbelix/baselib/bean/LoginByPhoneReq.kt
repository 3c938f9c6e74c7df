package com.melbelix.baselib.bean

/**
 * @Description:手机号一键登录
 */
data class LoginByPhoneReq(
    var phone:String,
    var channelId:String,
    var device:String
)
