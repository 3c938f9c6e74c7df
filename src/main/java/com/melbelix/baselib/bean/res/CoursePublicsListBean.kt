/*
 * Holds one page of course items with total and paging counts.
 */
package com.melbelix.baselib.bean.res

data class CoursePublicsListBean(
    var total:Int,
    var list:List<CoursePublicsItem>,
    var pageNum:Int,
    var pageSize:Int,
    var size:Int
)
