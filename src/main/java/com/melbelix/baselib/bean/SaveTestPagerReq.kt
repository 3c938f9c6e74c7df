/*
 * Carries a user answer with its paper, operation and chapter ids.
 */
package com.melbelix.baselib.bean

data class SaveTestPagerReq(
    var testPaperId: String,
    var operationId: String,
    var userAnswer: String,
    var chapterId: String,
)
