package com.melbelix.baselib.bean.res

import java.io.Serializable
import java.math.BigDecimal

/**
 * Serializable lets instances go through Java serialization, and every property type here,
 * BigDecimal included, is serializable. Because the properties are var, changing one changes
 * equals and hashCode for a key already in a map. Only scenicInstructions accepts null.
 */
data class CampPeriodVOListBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var trainingCampId: String,
    var courseStartTime: String,
    var courseEndTime: String,
    var admissionsStartTime: String,
    var admissionsEndTime: String,
    var campPeriodHeaven: Int,
    var status: Int,
    var statusName: String,
    var isRemind: Int,
    var remindHeaven: String,
    var signUpCount: Int,
    var modeSettinType: Int,
    var modeHeavenCount: String,
    var modeChapterCount: String,
    var unlockTime: String,
    var price: BigDecimal,
    var underlinedPrice: BigDecimal,
    var shelfStatus: String,
    var shelfStatusName: String,
    var userId: String,
    var scenicInstructions: String?
) : Serializable
