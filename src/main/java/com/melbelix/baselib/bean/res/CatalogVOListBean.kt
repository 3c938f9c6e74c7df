/*
 * Holds one catalog entry with audit fields, name and description, a sort value and its nested
 * chapters.
 */
package com.melbelix.baselib.bean.res

/**
 * Every field is non-null and must be supplied when an instance is built.
 */
data class CatalogVOListBean (
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var catalogName: String,
    var catalogDesc: String,
    var status: String,
    var sort: String,
    var isAudition: Int,
    var trainingCampId: String,
    var chapterList: MutableList<ChapterListBean>,
    var isEnable: Int
)
