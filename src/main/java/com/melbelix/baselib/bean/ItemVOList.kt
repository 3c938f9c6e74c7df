package com.melbelix.baselib.bean

import java.math.BigDecimal

/**
 * @Description: 订单实体
 */
data class ItemVOList(
    var notesAmount:BigDecimal,
    var productName:String,
    var productType:Int,
    var qty:Int,//课程数量
    var trainingCampId:String,
    var trainingCampPeriodId:String,
    var unitPrice:BigDecimal
)
