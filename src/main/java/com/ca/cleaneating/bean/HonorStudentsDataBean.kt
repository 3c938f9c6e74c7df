/*
 * Holds a read-only List of HonorStudentsListBean entries under honor_students.
 */
package com.ca.cleaneating.bean

data class HonorStudentsDataBean(var honor_students: List<HonorStudentsListBean>)
