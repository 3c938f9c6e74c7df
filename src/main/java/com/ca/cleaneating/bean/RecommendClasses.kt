package com.ca.cleaneating.bean

/**
 * 近期推荐
 */
public data class RecommendClasses(var img: String,
                                   var className: String,
                                   var introduce:String,
                                   var startTime: String)
