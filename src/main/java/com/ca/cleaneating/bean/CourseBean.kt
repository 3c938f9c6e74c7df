/*
 * Wraps one CourseDataBean as its data property, the same wrapper shape as the other beans.
 */
package com.ca.cleaneating.bean

data class CourseBean(var data: CourseDataBean)
