/*
 * Holds a teacher's user id, name and QR code OSS id.
 */
package com.melbelix.baselib.bean.res

data class ClassTeacherBean(
    var userId: String,
    var wexinQrcodeOssId: String,
    var name: String
)
