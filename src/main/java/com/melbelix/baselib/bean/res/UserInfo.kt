package com.melbelix.baselib.bean.res

import d.k.b.c0.b

data class UserInfo (
    @b("memberId") var memberId:String,
    @b("userId") var userId:String,

    @b("provinceId") var provinceId:String,
    @b("cityId") var cityId:String,
    @b("countyId") var countyId:String,
    @b("salt") var salt:String,
    @b("nickName") var nickName:String,
    @b("realName") var realName:String,
    @b("sex") var sex:Int,
    @b("phone") var phone:String,
    @b("email") var email:String,  //用户邮箱
    @b("portraitOssid") var portraitOssid:String, //用户头像
    @b("role") var role:String, //用户角色

    @b("address") var address:String,// 地址
    @b("labels") var labels :String,  // 用户标签
    @b("summary") var summary :String,  // 用户个人简介
    @b("positionalTitle") var positionalTitle: String,  // 用户头衔
    @b("birthTime") var birthTime: String,  // 出生年月日
    @b("unionid") var unionid: String,
    @b("openid") var openid: String,
    @b("wechatCode") var wechatCode: String,  // 微信号
    @b("channelId") var channelId: String,  // 渠道ID
    @b("device") var device: Int,  // 登录设备
    @b("deviceName") var deviceName: String,  // 登录设备名称
    @b("locked") var locked: Int,  // 帐号锁定
    @b("sessionId") var sessionId: String,  // login  session
    @b("studentNo") var studentNo: String,  // 学号

    @b("token") var token:String   // login  token
)
