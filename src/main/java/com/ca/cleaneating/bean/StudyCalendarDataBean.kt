/*
 * Holds the study calendar as a list of CourseListBean entries.
 */
package com.ca.cleaneating.bean

data class StudyCalendarDataBean(
    var study_alendar: List<CourseListBean>
)
