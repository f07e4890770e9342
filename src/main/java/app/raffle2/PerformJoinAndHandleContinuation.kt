@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.raffle2

import com.dallaza.android.raffle.service.RaffleOperations
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl
import java.io.Serializable

/** Continuation class for [RaffleOperations.performJoinAndHandle] */
class PerformJoinAndHandleContinuation(
    private val raffleService: RaffleOperations,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * These fields hold the listing, the callback and the state across suspension.
     */
    var raffleListing: Any? = null
    var userResult: Any? = null
    var stateStep = 0
    var onJoined: (suspend (Any?) -> Unit)? = null
    var serializedState: Serializable? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.userResult = result.value
        // Setting the sign bit marks this call as a resume, so performJoinAndHandle continues from
        // its saved state.
        this.stateStep = this.stateStep or Integer.MIN_VALUE
        val outcome =
            raffleService.performJoinAndHandle(null, null, null, this)
        // A suspended marker is passed through unchanged. Any other outcome is wrapped in
        // Result.success.
        return if (outcome == COROUTINE_SUSPENDED) outcome else Result.success(outcome)
    }
}
