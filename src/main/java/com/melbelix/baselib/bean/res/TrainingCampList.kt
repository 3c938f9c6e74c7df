/*
 * Holds one training camp record as a data class of mutable, non-null properties, so whatever
 * builds it must supply every field.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable
import java.math.BigDecimal

/**
 * Prices are BigDecimal so decimal amounts stay exact, and Serializable works because every
 * property type here is serializable.
 */
data class TrainingCampList(
    var createTime: String,
    var creatorId: String,
    var deletedFlag: Int,
    var id: String,
    var imageOssId: Int,
    var price: BigDecimal,
    var reservationCount: Int,
    var signUpCount: Int,
    var status: Int,
    var trainingCount: String,
    var trainingDesc: String,
    var trainingHighlights: String,
    var trainingName: String,
    var type: Int,
    var underlinedPrice: BigDecimal,
    var updateTime: String,
    var updaterId: String,
    var virtualStaffCount: Int
) : Serializable
