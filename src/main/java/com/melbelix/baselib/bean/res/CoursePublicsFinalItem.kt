/*
 * Groups course items under one start-time string; both fields default to empty values.
 */
package com.melbelix.baselib.bean.res

import java.util.ArrayList

data class CoursePublicsFinalItem(
        var startTimeStr:String?="",//时间
        var coursePublicsList: List<CoursePublicsItem>? = ArrayList()//活动
)
