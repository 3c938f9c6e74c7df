/*
 * Holds app configuration values and implements Serializable so instances can be Java-serialized.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable

data class ConfigBean(
    var version:String,//版本号
    var mustUpdated:Boolean,//是否需要升级
    var aboutus:String,//关于我们
    var kefuWexinQrcodeOssId:Int,//客服微信二维码id
    var kefuWexinCode:String//客服微信号
):Serializable
