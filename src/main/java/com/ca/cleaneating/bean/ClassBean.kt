/*
 * Wraps one ClassDataBean as its data property, in the same shape as CertificateBean.
 */
package com.ca.cleaneating.bean

data class ClassBean(var data:ClassDataBean)
