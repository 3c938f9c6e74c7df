/*
 * Holds a teacher's classes as a list of DietClasses entries.
 */
package com.ca.cleaneating.bean

data class TeacherClassBean(
    var teacherClass: List<DietClasses>
)
