package com.melbelix.baselib.bean.res

import java.io.Serializable

/**
 *这里是首页 banner 实体
 */
data class AppIndexBannerVOListBean(
        var imageUrl: String,
        var title: String,
        var jumpType: String,
        var jumpTypeName: String,
        var jumpUrl: String,
        var dataId: String,
        var buyFlag: Boolean,
        var imageOssId: Int,
) : Serializable
