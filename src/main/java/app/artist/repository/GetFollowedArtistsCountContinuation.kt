/*
 * Suppresses visibility errors so the class can extend ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.artist.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ApiArtistRepository.getFollowedArtistsCount; resuming stores the result and re-enters the function.
class GetFollowedArtistsCountContinuation(
    val repository: ApiArtistRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Holds the last resumed value, or the failure wrapper, for the re-entered function to read.
     */
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return repository.getFollowedArtistsCount(this)
    }
}
