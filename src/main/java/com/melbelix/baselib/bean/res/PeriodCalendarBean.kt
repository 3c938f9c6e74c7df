/*
 * Carries a course's start and end times plus its unlock times, all as strings.
 */
package com.melbelix.baselib.bean.res

data class PeriodCalendarBean(
    var courseStartTime: String,
    var courseEndTime: String,
    var unlockTime: MutableList<String>,
)
