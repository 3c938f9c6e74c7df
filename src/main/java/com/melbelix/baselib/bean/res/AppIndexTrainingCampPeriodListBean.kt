/*
 * A Serializable record of one period entry; its nullable isChoosePeriod defaults to true when
 * omitted.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable

data class AppIndexTrainingCampPeriodListBean(
    var id: String,
    var courseStartTime: String,
    var trainingName: String,
    var lecturerInfo: String,
    var buyFlag: Boolean,
    var isChoosePeriod: Boolean? = true
) : Serializable
