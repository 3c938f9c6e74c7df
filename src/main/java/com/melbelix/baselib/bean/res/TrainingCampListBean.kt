/*
 * Holds one training camp entry as a data class, with BigDecimal prices and flags for whether it
 * is enabled and already bought.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

/**
 * Every field except isChoosePeriod must be passed in; isChoosePeriod is nullable and defaults to
 * true.
 */
data class TrainingCampListBean(
    var createTime: String,
    var creatorId: String,
    var deletedFlag: Int,
    var id: String,
    var imageOssId: Int,
    var price: BigDecimal,
    var reservationCount: String,
    var signUpCount: String,
    var status: Int,
    var trainingCount: String,
    var trainingDesc: String,
    var trainingHighlights: String,
    var trainingName: String,
    var type: String,
    var underlinedPrice: BigDecimal,
    var updateTime: String,
    var updaterId: String,
    var virtualStaffCount: Int,
    var enableFlag: Boolean,
    var buyFlag: Boolean,
    ////动态添加数据
    var isChoosePeriod:Boolean? = true,
)
