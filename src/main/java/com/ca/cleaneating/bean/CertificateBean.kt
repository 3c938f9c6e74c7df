/*
 * Wraps one CertificateDataBean as its only property, data.
 */
package com.ca.cleaneating.bean

data class CertificateBean(var data: CertificateDataBean)
