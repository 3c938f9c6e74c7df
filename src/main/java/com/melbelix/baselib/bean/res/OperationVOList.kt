/*
 * Holds one operation record with its answer, parsing text, status, option list, and the user's
 * answer and correctness.
 */
package com.melbelix.baselib.bean.res

/**
 * copy() keeps the same options list object, so editing one copy's list changes the other's.
 */
data class OperationVOList(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var operationName: String,
    var imageOssId: String,
    var parsing: String,
    var answer: String,
    var status: String,
    var isCheckbox: Int,
    var optionsVOList: MutableList<OptionsVOListBean>,
    var userAnswer:String,
    var isCorrect:String
)
