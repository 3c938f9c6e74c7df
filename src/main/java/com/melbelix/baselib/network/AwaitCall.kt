package com.melbelix.baselib.network

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls a Java repository method that takes its Continuation as the last parameter (Kotlin does
 * not see those as suspend): `awaitCall { mRepository.sendCode(phone, usage, it) }`.
 */
suspend fun awaitCall(call: (Continuation<Any?>) -> Any?): Any? =
    suspendCoroutineUninterceptedOrReturn(call)
