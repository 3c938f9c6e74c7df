/*
 * Wraps an OrderDataBean as the outermost layer of the nested order data.
 */
package com.ca.cleaneating.bean

data class OrderBean(
        var data: OrderDataBean
)
