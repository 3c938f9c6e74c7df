package com.melbelix.baselib.bean.res

data class IssueCertificateBean(
    // id
    var id: String,
    // 创建人
    var creatorId: String,
    // 创建时间
    var createTime: String,
    // 更新人
    var updaterId: String,
    // 更新时间
    var updateTime: String,
    // 是否删除
    var deletedFlag: Int,
    // 证件号码
    var cardNumber: String,
    // 身份证正面照片
    var cardUrlFrontId: String,
    // 身份证反面照片
    var cardUrlObverseId: String,
    // 成绩单照片
    var transcriptUrlId: String,
    // 手机号
    var phone: String,
    // 证书id
    var certificateId: String,
    // 证书编号
    var certificateCode: String,
    // 证书收取人姓名
    var memberName: String,
    // 证书图片
    var imageOssId: String,
    // 证书说明
    var introduction: String,
    // 证书名称
    var certificateName: String
)
