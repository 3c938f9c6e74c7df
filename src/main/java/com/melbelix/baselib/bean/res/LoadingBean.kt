package com.melbelix.baselib.bean.res

//加载页
data class LoadingBean(
    var createTime: String,
    var creatorId: String,
    var dataId: String,
    var deletedFlag: Int,
    var enableFlag: Boolean,
    var id: String,
    var imageOssId: String,
    var imageUrl: String,
    var jumpType: String,
    var jumpTypeName: String,
    var jumpUrl: String,
    var sort: Int,
    var title: String,
    var updateTime: String,
    var updaterId: String
)
