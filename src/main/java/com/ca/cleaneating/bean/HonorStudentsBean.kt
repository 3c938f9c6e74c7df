/*
 * Wraps a single HonorStudentsDataBean in one mutable field named data.
 */
package com.ca.cleaneating.bean

data class HonorStudentsBean(var data: HonorStudentsDataBean)
