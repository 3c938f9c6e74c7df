/*
 * A mutable, Serializable record of one training camp list entry.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable
import java.math.BigDecimal

data class AppIndexTrainingCampVOListBean(
    var id: String,
    var imageUrl: String,
    var trainingName: String,
    var trainingHighlights: String,
    var price: BigDecimal,
    var virtualStaffCount: Int,
    var buyFlag: Boolean,
    var imageOssId: Int,
    var isChoosePeriod: Boolean? = true
) : Serializable
