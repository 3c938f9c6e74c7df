/*
 * Carries one page of lecturer results along with its paging fields, such as total, page number,
 * page size, row range and navigation flags, and implements Serializable so the page can go
 * through Java serialization.
 */
package com.melbelix.baselib.bean.res

import java.io.Serializable

data class MemberLecturersListBean(
    var total: Int,
    var isFirstPage: Boolean,
    var isLastPage: Boolean,
    var hasPreviousPage: Boolean,
    var hasNextPage: Boolean,
    var navigatePages: Int,
    var navigatepageNums: MutableList<Int>,
    var navigateFirstPage: Int,
    var navigateLastPage: Int,
    var nextPage: Int,
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,
    var size: Int,
    var startRow: Int,
    var endRow: Int,
    var prePage: Int,
    var list: MutableList<MemberLecturersResultBean>
) : Serializable
