/*
 * Holds one lecturer detail record as mutable properties, with its TrainingCampListBean list and
 * share URL.
 */
package com.melbelix.baselib.bean.res

/**
 * No property is nullable or defaulted, so each constructor call must pass all seventeen values.
 */
data class MemberLecturesListDetailBean(
    var createTime: String,
    var creatorId: String,
    var deletedFlag: Int,
    var descr: String,
    var enableFlag: Boolean,
    var headImageOssId: Int,
    var id: String,
    var imageOssId: Int,
    var lectuereDec: String,
    var lecturerLabel: String,
    var lecturerName: String,
    var memberId: String,
    var positionalTitle: String,
    var updateTime: String,
    var updaterId: String,
    var trainingCampList: List<TrainingCampListBean>,
    var shareUrl:String,
)
