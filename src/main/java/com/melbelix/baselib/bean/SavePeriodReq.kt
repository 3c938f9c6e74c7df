package com.melbelix.baselib.bean

/**
 * @Description: 选期请求实体
 */
data class SavePeriodReq(
    var trainingCampId:String,
    var trainingCampPeriodId:String,
    var memberId:String
)
