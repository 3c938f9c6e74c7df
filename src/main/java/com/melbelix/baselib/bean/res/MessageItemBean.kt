/*
 * Holds one message record: audit fields, member, type, title, content, a linked business
 * reference, and read and top flags.
 */
package com.melbelix.baselib.bean.res

/**
 * Equality, hashing and copy use all sixteen properties.
 */
data class MessageItemBean(
    var id:String,
    var creatorId:String,
    var createTime:String,
    var updaterId:String,
    var updateTime:String,
    var deletedFlag:Int,
    var memberId:String,
    var type:Int,
    var typeName:String,
    var title:String,
    var content:String,
    var businessType:Int,
    var businessTypeName:String,
    var businessId:String,
    var readFlag:Boolean,
    var topFlag:Boolean
)
