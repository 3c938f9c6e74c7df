/*
 * Holds one chapter's fields, mostly strings and integer flags, in a mutable data class.
 */
package com.melbelix.baselib.bean.res

/**
 * Because every property sits in the primary constructor, equals, hashCode and copy include
 * isPlaying too.
 */
data class ChapterListBean(
    var id: String,
    var chapterId: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var trainingCampId: String,
    var catalogId: String,
    var chapterName: String,
    var chapterStatus: Int,
    var chapterType: Int,
    var audioId: String,
    var courseWareId: String,
    var testPaperId: String,
    var isEnable: Int,
    var isFinish: String,
    var chapterSort: String,
    var isPlaying:Boolean
)
