/*
 * Pairs an operationId string with a SerializableMap; both are mutable vars.
 */
package com.ca.cleaneating.bean

import app.resource.core.data.SerializableMap

data class UserAnswerBean(
    var operationId: String,
    var serializableMap: SerializableMap
)
