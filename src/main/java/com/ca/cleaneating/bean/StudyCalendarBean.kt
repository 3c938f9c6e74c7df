/*
 * Wraps the study calendar payload in a single data field.
 */
package com.ca.cleaneating.bean

data class StudyCalendarBean(
    var data: StudyCalendarDataBean
)
