/*
 * Suppresses visibility errors so the class can extend ContinuationImpl and read Result.value
 * directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.artist.repository

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ApiArtistRepository.getArtistIsFollowedByUser; resuming stores the result and re-enters the function.
class GetArtistIsFollowedByUserContinuation(
    val repository: ApiArtistRepository,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    /**
     * State number of the suspended call. It starts at 0, and each resume adds the sign bit on top
     * of it.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        this.label = this.label or Integer.MIN_VALUE
        return repository.getArtistIsFollowedByUser(null, this)
    }
}
