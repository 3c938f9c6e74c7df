/*
 * Describes an order by member, quantity, integer source and type codes, item list, and a
 * BigDecimal total that avoids floating-point rounding.
 */
package com.melbelix.baselib.bean

import java.math.BigDecimal

data class WxPayReq(
    //会员id
    var memberId: String,
    //支付来源
    var paymentSource: Int,
    //购买数量
    var qty: Int,
    //下单来源
    var source: Int,
    //总交易金额
    var totalPrice: BigDecimal,
    //商品类型
    var type: Int,
    var itemVOList: MutableList<ItemVOList>
)
