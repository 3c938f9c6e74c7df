/*
 * Holds one user's profile and login session as Gson reads it from JSON, each property bound by
 * SerializedName to a key of the same spelling, so renaming a property does not change its JSON
 * key.
 */
package com.melbelix.baselib.bean.res

import com.google.gson.annotations.SerializedName

/**
 * Every property is a non-null var with no default value, so Gson finds no no-argument constructor
 * and builds the object without running this one. A key missing from the JSON then leaves its
 * String property null despite the type. The Int properties sex, device and locked stay 0.
 */
data class UserInfo (
    @SerializedName("memberId") var memberId:String,
    @SerializedName("userId") var userId:String,

    @SerializedName("provinceId") var provinceId:String,
    @SerializedName("cityId") var cityId:String,
    @SerializedName("countyId") var countyId:String,
    @SerializedName("salt") var salt:String,
    @SerializedName("nickName") var nickName:String,
    @SerializedName("realName") var realName:String,
    @SerializedName("sex") var sex:Int,
    @SerializedName("phone") var phone:String,
    @SerializedName("email") var email:String,  //用户邮箱
    @SerializedName("portraitOssid") var portraitOssid:String, //用户头像
    @SerializedName("role") var role:String, //用户角色

    @SerializedName("address") var address:String,// 地址
    @SerializedName("labels") var labels :String,  // 用户标签
    @SerializedName("summary") var summary :String,  // 用户个人简介
    @SerializedName("positionalTitle") var positionalTitle: String,  // 用户头衔
    @SerializedName("birthTime") var birthTime: String,  // 出生年月日
    @SerializedName("unionid") var unionid: String,
    @SerializedName("openid") var openid: String,
    @SerializedName("wechatCode") var wechatCode: String,  // 微信号
    @SerializedName("channelId") var channelId: String,  // 渠道ID
    @SerializedName("device") var device: Int,  // 登录设备
    @SerializedName("deviceName") var deviceName: String,  // 登录设备名称
    @SerializedName("locked") var locked: Int,  // 帐号锁定
    @SerializedName("sessionId") var sessionId: String,  // login  session
    @SerializedName("studentNo") var studentNo: String,  // 学号

    @SerializedName("token") var token:String   // login  token
)
