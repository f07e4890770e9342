@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.raffle2

import com.dallaza.android.raffle.service.RaffleOperations
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation class for [RaffleOperations.performLeave] */
class PerformLeaveContinuation(
    private val raffleService: RaffleOperations,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var raffleListing: Any? = null
    var result: Any? = null
    var stateStep = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit marks this call as a resume, so performLeave continues from
        // stateStep.
        this.stateStep = this.stateStep or Integer.MIN_VALUE
        // The outcome (a value or the suspended marker) is returned as is; resumeWith wraps it.
        return raffleService.performLeave(null, this)
    }
}
