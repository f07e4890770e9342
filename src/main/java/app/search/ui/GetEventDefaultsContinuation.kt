@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.search.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Holds the state of a suspended getEventDefaults call. Resuming stores the result and calls the
 * function again with this continuation.
 */
class GetEventDefaultsContinuation(
    private val repository: SearchDefaults,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var result: Any? = null
    var flags: Int = 0

    override fun invokeSuspend(p0: Result<Any?>): Any? {
        result = p0
        // Sign bit marks a resumed call so the suspend function restores its saved state
        flags = flags or Int.MIN_VALUE
        return repository.getEventDefaults(this)
    }
}
