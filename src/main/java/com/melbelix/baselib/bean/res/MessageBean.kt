/*
 * Pairs a total count with a list of MessageItemBean entries.
 */
package com.melbelix.baselib.bean.res

data class MessageBean(
    var total: Int,
    var list: List<MessageItemBean>,
)
