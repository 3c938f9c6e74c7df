/*
 * Wraps a single MessageDataBean in one mutable field named data.
 */
package com.ca.cleaneating.bean

data class MessageBean(var data: MessageDataBean)
