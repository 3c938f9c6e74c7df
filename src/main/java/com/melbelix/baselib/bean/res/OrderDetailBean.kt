/*
 * Holds the detail of a single order in one data class: order, member, payment and timing fields,
 * plus one list of ItemVOList and one list of RefundVOListBean.
 */
package com.melbelix.baselib.bean.res

import java.math.BigDecimal

/**
 * Every property is a var, so fields can change after construction, and the generated equals,
 * hashCode and copy cover all of them. Only statusName and the four after-sale fields accept null.
 * totalPrice and paymentAmount are BigDecimal, while discountedPrice is a String.
 */
data class OrderDetailBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var orderCode: String,
    var memberId: String,
    var memberName: String,
    var memberPhone: String,
    var type: String,
    var typeName: String,
    var source: String,
    var sourceName: String,
    var status: String,
    var statusName: String?,
    var isAfter: String?,
    var isAfterName: String?,
    var afterStatus: String?,
    var afterStatusName: String?,
    var totalPrice: BigDecimal,
    var qty: Int,
    var paymentAmount: BigDecimal,
    var discountedPrice: String,
    var transactionId: String,
    var merchantOrderCode: String,
    var paymentSource: String,
    var paymentSourceName: String,
    var payTime: String,
    var finishTime: String,
    var finishTimeStr: String,
    var discountInfo: String,
    var receiveMethod: String,

    var itemVOList: List<ItemVOList>,
    var refundVOList: List<RefundVOListBean>
)
