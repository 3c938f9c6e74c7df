/*
 * Groups a mutable list of CertificateListBean entries under one mouth string.
 */
package com.ca.cleaneating.bean

data class CertificateItem(var mouth:String,var certificateList:MutableList<CertificateListBean>)
