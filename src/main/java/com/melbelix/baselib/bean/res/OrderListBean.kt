/*
 * Holds one order as plain data: identifiers, type, source and status codes each paired with a
 * display name, amounts, payment details and the ordered items.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

/**
 * Only statusName and the isAfter and afterStatus fields accept null. Amounts totalPrice and
 * paymentAmount are BigDecimal, while discountedPrice stays a String.
 */
data class OrderListBean(
    var id:String,
    var creatorId:String,
    var createTime:String,
    var deletedFlag:Int,
    var orderCode:String,
    var memberId:String,
    var type:String,
    var typeName:String,
    var source:Int,
    var sourceName:String,
    var status:String,
    var statusName:String?,
    var isAfter:String?,
    var isAfterName:String?,
    var afterStatus:String?,
    var afterStatusName:String?,
    var totalPrice:BigDecimal,
    var qty:Int,
    var paymentAmount:BigDecimal,
    var discountedPrice:String,
    var transactionId:String,
    var merchantOrderCode:String,
    var payTime:String,
    var itemVOList: List<ItemVOListBean>,

    var showTime:String,
)
