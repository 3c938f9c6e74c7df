/*
 * Wraps a TeacherClassBean, so classes are read through data.teacherClass.
 */
package com.ca.cleaneating.bean

data class TeacherDetailBean(
    var data: TeacherClassBean
)
