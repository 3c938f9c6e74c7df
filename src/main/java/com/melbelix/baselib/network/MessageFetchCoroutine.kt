/*
 * Runs the wrapped function and stores its returned Message in the shared result reference.
 */
package com.melbelix.baselib.network

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class MessageFetchCoroutine(
    private val result: Ref.ObjectRef<Message<*>>,
    private val block: (t: Any?) -> Message<*>
) {

    suspend operator fun invoke(scope: CoroutineScope, t: Any?) {
        // This overwrites any earlier element; if block throws, result keeps its previous value.
        result.element = block.invoke(t)
    }
}
