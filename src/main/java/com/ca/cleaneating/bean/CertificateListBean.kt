/*
 * Holds three strings for one certificate entry: img, certificateName and fixTime.
 */
package com.ca.cleaneating.bean

data class CertificateListBean(var img:String,var certificateName:String,var fixTime:String)
