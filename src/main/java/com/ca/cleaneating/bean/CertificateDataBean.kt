/*
 * Holds certificate, a read-only list of CertificateItem groups, unlike the mutable lists used
 * elsewhere.
 */
package com.ca.cleaneating.bean

data class CertificateDataBean(var certificate:List<CertificateItem>)
