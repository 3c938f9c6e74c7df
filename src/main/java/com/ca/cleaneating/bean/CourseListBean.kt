/*
 * Pairs one day_content string with its mutable course_list of plain strings.
 */
package com.ca.cleaneating.bean

data class CourseListBean(var day_content:String,var course_list:MutableList<String>)
