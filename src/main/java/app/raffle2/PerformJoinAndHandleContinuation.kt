@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.raffle2

import com.dallaza.android.raffle.service.RaffleOperations
import kotlin.coroutines.Continuation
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
        // The outcome (a value or the suspended marker) is returned as is; resumeWith wraps it.
        return raffleService.performJoinAndHandle(null, null, null, this)
    }
}
