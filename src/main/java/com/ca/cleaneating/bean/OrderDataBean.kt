/*
 * Holds the mutable list of OrderListBean entries that sits inside an OrderBean.
 */
package com.ca.cleaneating.bean

data class OrderDataBean(
        var order: MutableList<OrderListBean>
)
