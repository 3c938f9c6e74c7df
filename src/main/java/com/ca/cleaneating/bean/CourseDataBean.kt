/*
 * Holds course_catalog, a mutable list of CourseListBean entries.
 */
package com.ca.cleaneating.bean

data class CourseDataBean(var course_catalog:MutableList<CourseListBean>)
