/*
 * Pairs a phone number with a classify string in one mutable object.
 */
package com.melbelix.baselib.bean

data class SendCodeReq(var classify:String,var phone:String)
