/*
 * Holds one student's profile as a plain data class: ids, creator and updater audit fields, region
 * ids, title, description texts and certificate address.
 */
package com.melbelix.baselib.bean.res

/**
 * Every field is mutable and non-null, with no defaults, so each must be given when constructing.
 */
data class StudentsListBean(
    var id: String,  //学生id
    var creatorId: String,
    var createTime: String,
    var updaterId: String,
    var updateTime: String,
    var deletedFlag: Int,
    var memberId: String,
    var imageOssId: Int,//默认头像id
    var address: String,
    var enableFlag: Boolean,
    var positionalTitle: String,//学生职称
    var studentProvinceId: String,
    var studentCityId: String,
    var studentCountyId: String,
    var descr: String,//学生简介
    var studentDesc: String,//学生描述
    var studentCertificate: String,//证书地址
    var studentName: String //学生名字
)
