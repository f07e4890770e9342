/*
 * Holds handleRaffle's saved values between suspensions. invokeSuspend stores the result, sets the
 * sign bit of continuationFlags, then calls handleRaffle again with null arguments and this
 * object, and returns what that call returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.raffle2

import com.dallaza.android.raffle.service.RaffleOperations
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Continuation class for [RaffleOperations.handleRaffle] */
class HandleRaffleContinuation(
    private val raffleService: RaffleOperations,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var raffleListing: Any? = null
    var stateFile: File? = null
    var participantsFile: Any? = null
    var savedState: Any? = null
    var stateStep = 0
    var resultValue: Any? = null
    var continuationFlags = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.resultValue = result.value
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits as they
        // were.
        this.continuationFlags = this.continuationFlags or Integer.MIN_VALUE
        return raffleService.handleRaffle(null, null, null, null, this)
    }
}
