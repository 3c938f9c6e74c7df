/*
 * Plain mutable data holder for one item row: string ids, integer counts and BigDecimal amounts,
 * with generated equals, hashCode and copy.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

data class ItemVOListBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var deletedFlag: Int,
    var orderId: String,
    var trainingCampPeriodId: String,
    var trainingCampId: String,
    var unitPrice:BigDecimal,
    var qty: Int,
    var discountAmount: BigDecimal,
    var notesAmount: BigDecimal,
    var productName: String,
    var productHighlights: String,
    var productType: String,
    var productTypeName: String,
    var imageOssId: Int,
)
