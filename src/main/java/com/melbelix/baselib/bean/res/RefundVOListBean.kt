/*
 * Holds one refund record's id, code and timestamps, all as strings.
 */
package com.melbelix.baselib.bean.res

data class RefundVOListBean(
    var id: String,
    var code: String,
    var createTime: String,
    var updateTime: String,
    var refundTime: String
)
