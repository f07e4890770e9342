/*
 * Suppresses visibility errors so the class can extend ContinuationImpl and read the internal
 * value of Result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.artist.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ApiArtistRepository.followArtist; resuming stores the result and re-enters the function.
class FollowArtistContinuation(
    val repository: ApiArtistRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // For a failed Result, this stores the wrapper that holds the exception instead of
        // throwing it.
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return repository.followArtist(null, this)
    }
}
