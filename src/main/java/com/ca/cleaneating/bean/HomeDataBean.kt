/*
 * Bundles five typed lists into one data class; all are var, so each can be replaced.
 */
package com.ca.cleaneating.bean

data class HomeDataBean(var nearClasses: List<NearClasses>,
                        var dietClasses: List<DietClasses>,
                        var tutorGroup: List<TutorGroup>,
                        var studentStyle: List<StudentStyle>,
                        var laboratory: List<Laboratory>)
