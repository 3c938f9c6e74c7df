package com.ca.cleaneating.bean

/**
 * 保存某课程的答案
 */
data class SaveUserAnswerBean(
        var answer: MutableList<UserAnswerBean>
)
