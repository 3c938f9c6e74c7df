/*
 * Wraps a TeacherDataBean, so teachers are read through data.teacher.
 */
package com.ca.cleaneating.bean

data class TeacherGroupBean(
    var data: TeacherDataBean
)
