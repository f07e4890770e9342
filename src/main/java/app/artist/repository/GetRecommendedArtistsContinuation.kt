/*
 * Suppresses visibility errors so the class can extend ContinuationImpl and read Result.value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.artist.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ApiArtistRepository.getRecommendedArtists; resuming stores the result and re-enters the function.
class GetRecommendedArtistsContinuation(
    val repository: ApiArtistRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Bitwise or keeps the lower bits, so a label of 0 becomes exactly Integer.MIN_VALUE.
        this.label = this.label or Integer.MIN_VALUE
        return repository.getRecommendedArtists(this)
    }
}
