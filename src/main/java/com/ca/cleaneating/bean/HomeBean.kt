/*
 * Wraps a HomeDataBean as its data property, like the other top-level beans.
 */
package com.ca.cleaneating.bean

data class HomeBean(var data: HomeDataBean)
