/*
 * Holds fourteen mutable, non-null properties in a Kotlin data class, so the generated equals,
 * hashCode, toString and copy use every one of them.
 */
package com.melbelix.baselib.bean.res

data class ChaptersGetBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var audioName: String,
    var audioStatus: Int,
    var audioType: Int,
    var audioDuration: Int,
    var imageOssId: Int,
    var chapterId: Int,
    var nextChapterId: Int,
    var preChapterId: Int
)
