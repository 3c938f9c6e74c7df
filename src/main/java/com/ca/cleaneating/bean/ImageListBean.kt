/*
 * Pairs an Int index with a mutable list of strings.
 */
package com.ca.cleaneating.bean

data class ImageListBean(var index: Int, var imageList: MutableList<String>)
