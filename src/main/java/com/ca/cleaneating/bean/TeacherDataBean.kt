/*
 * Holds the teacher roster as a list of TeacherListBean entries.
 */
package com.ca.cleaneating.bean

data class TeacherDataBean(
    var teacher: List<TeacherListBean>
)
