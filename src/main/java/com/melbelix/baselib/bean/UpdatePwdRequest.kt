/*
 * Carries old and new password strings together in one mutable object.
 */
package com.melbelix.baselib.bean

data class UpdatePwdRequest(
    var oldPassword: String,
    var newPassword: String
)
