/*
 * Holds five string fields per entry; the generated equality compares all five of them.
 */
package com.ca.cleaneating.bean

data class HonorStudentsListBean(var img: String,
                                 var student_name: String,
                                 var student_type: String,
                                 var honor: String,
                                 var location: String)
