package com.ca.cleaneating.bean

/**
 * 周边课程
 */
public data class NearClasses(var startTime: String,
                           var img: String,
                           var className: String,
                           var tearchName:String)
