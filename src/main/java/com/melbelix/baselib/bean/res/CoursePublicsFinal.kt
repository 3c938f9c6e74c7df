package com.melbelix.baselib.bean.res

import java.util.ArrayList

/**
 * @title  活动列表后台转换
 */
data class CoursePublicsFinal(
        var coursePublicsFinalList: List<CoursePublicsFinalItem>? = ArrayList()
)
