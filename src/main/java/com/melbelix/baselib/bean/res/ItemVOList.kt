/*
 * Holds one order item's record: audit fields, order and training camp IDs, BigDecimal price and
 * discount amounts with quantity as a String, and product display details.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

/**
 * Every property is a non-null var with no default, so each must be supplied at construction.
 */
data class ItemVOList(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var orderId: String,
    var trainingCampPeriodId: String,
    var trainingCampId: String,
    var afterStatus: String,
    var unitPrice: BigDecimal,
    var qty: String,
    var discountAmount: BigDecimal,
    var notesAmount: BigDecimal,
    var productName: String,
    var productHighlights: String,
    var productType: String,
    var productTypeName: String,
    var imageOssId: Int
)
