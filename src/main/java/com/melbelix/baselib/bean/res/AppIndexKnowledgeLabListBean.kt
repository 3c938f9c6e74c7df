package com.melbelix.baselib.bean.res

import java.io.Serializable

/**
 *这里是首页知识实验实体
 */
data class AppIndexKnowledgeLabListBean(
        var id: String,
        var imageUrl: String,
        var title: String,
        var jumpUrl: String,
        var imageOssId: Int,
) : Serializable
