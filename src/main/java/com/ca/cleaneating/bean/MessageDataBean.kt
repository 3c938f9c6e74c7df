/*
 * Holds a read-only List of MessageListBean entries under message.
 */
package com.ca.cleaneating.bean

data class MessageDataBean(var message: List<MessageListBean>)
