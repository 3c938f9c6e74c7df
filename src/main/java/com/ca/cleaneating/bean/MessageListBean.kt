/*
 * Holds one message's name, content and time, each kept as text.
 */
package com.ca.cleaneating.bean

data class MessageListBean(
        var msg_name:String,
        var msg_content: String,
        var msg_time: String
)
