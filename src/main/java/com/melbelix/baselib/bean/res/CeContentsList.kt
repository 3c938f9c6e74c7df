/*
 * Carries one page of CeList items with paging counts; the list may be null.
 */
package com.melbelix.baselib.bean.res

data class CeContentsList(
    var total: Int,
    var list: MutableList<CeList>?,
    var pageNum: Int,
    var pageSize: Int,
    var size: Int,
    var isFirstPage: Boolean
)
