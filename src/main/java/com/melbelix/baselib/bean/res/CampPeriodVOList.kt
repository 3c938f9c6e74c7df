/*
 * Holds only a mutable userId; unlike its sibling records, it is not Serializable.
 */
package com.melbelix.baselib.bean.res

data class CampPeriodVOList(
    var userId : String
)
