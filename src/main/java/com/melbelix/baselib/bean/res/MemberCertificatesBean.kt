/*
 * Holds one member certificate record with its member, card and certificate fields, and every
 * property is a non-null, mutable var.
 */
package com.melbelix.baselib.bean.res

/**
 * As a data class, equals, hashCode and copy cover all eighteen properties, so changing any var
 * also changes its hash.
 */
data class MemberCertificatesBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var memberId: String,
    var cardNumber: String,
    var cardUrlFrontId: Int,
    var cardUrlObverseId: Int,
    var transcriptUrlId: String,
    var phone: String,
    var certificateId: String,
    var certificateCode: String,
    var memberName: String,
    var imageOssId: String,
    var introduction: String,
    var certificateName: String
)
