/*
 * Suppresses visibility errors so this ContinuationImpl subclass can read the raw value of a
 * Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.artist.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ApiArtistRepository.getFollowedArtists; resuming stores the result and re-enters the function.
class GetFollowedArtistsContinuation(
    val repository: ApiArtistRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        // If the function returns COROUTINE_SUSPENDED, the call stays pending. Any other value
        // completes this continuation.
        return repository.getFollowedArtists(this)
    }
}
