/*
 * Holds one course-ware record as mutable, non-null fields, all of which must be supplied at
 * construction.
 */
package com.melbelix.baselib.bean.res

/**
 * Times and status are kept as strings and deletedFlag as an Int; none of them is parsed or
 * checked here.
 */
data class CourseWareBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var courseWareName: String,
    var courseWareContent: String,
    var status: String,
    var isFinishPaper: Boolean,
    var isAudition: Boolean,
)
