/*
 * Holds one page of StudentsListBean entries with its paging data: counts, row bounds,
 * neighbouring page numbers, first/last flags and the page numbers shown for navigation.
 */
package com.melbelix.baselib.bean.res

/**
 * Every property is mutable and non-null, so each must be given when the object is built.
 */
data class MemberStudentsListBean(
    var total: Int,
    var pageNum: Int,
    var pageSize: Int,
    var size: Int,
    var startRow: Int,
    var endRow: Int,
    var pages: Int,
    var prePage: Int,
    var nextPage: Int,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var hasPreviousPage: Boolean,
    var hasNextPage: Boolean,
    var navigatePages: Int,
    var navigateFirstPage: Int,
    var navigateLastPage: Int,
    var navigatepageNums: List<Int>,
    var list: List<StudentsListBean>,
)
