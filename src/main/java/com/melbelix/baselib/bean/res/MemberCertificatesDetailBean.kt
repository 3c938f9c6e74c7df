/*
 * Holds one member certificate record as mutable fields: audit stamps, member and card data,
 * certificate identity and image ids.
 */
package com.melbelix.baselib.bean.res

/**
 * No field is nullable or has a default, so every value must be supplied.
 */
data class MemberCertificatesDetailBean(
    var id: String,
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var memberId: String,
    var cardNumber: String,
    var cardUrlFrontId: String,
    var cardUrlObverseId: String,
    var transcriptUrlId: String,
    var phone: String,
    var certificateId: String,
    var certificateCode: String,
    var memberName: String,
    var imageOssId: Int,
    var introduction: String,
    var certificateName: String
) {}
