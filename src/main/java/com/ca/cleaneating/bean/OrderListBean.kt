/*
 * Holds one order's image, name, orderIns, price and buy time; the price is text, not a number.
 */
package com.ca.cleaneating.bean

data class OrderListBean(
        var img: String,
        var orderName: String,
        var orderIns: String,
        var orderPrice: String,
        var orderBuyTime: String
)
