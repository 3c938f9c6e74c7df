/*
 * Holds one certificate record as plain mutable properties, with no logic of its own.
 */
package com.melbelix.baselib.bean.res

/**
 * As a data class, equals, hashCode, toString and copy use all seventeen properties, none
 * nullable, so construction must supply every field.
 */
data class CertificateVO(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var name: String,
    var type: String,
    var typeName: String,
    var status: Int,
    var statusName: String,
    var imageOssId: Int,
    var introduction: String,
    var memberCount: String,
    var memberList: String,
    var isFinish: Boolean,
    var userCertificateImgOssId: Int
)
