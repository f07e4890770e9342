package app.followtag

import android.security.keystore.UserNotAuthenticatedException
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * One-argument suspending lambda that never suspends and always returns Result.failure holding a
 * UserNotAuthenticatedException. create ignores the arity given to the constructor and always
 * builds the copy with 1.
 */
internal class NotAuthenticatedFailureLambda(arity: Int, continuation: Continuation<Any?>?) :
    SuspendLambda(arity, continuation), Function1<Continuation<Any?>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> =
        NotAuthenticatedFailureLambda(1, completion as Continuation<Any?>)

    override fun invoke(continuation: Continuation<Any?>): Any? =
        (create(continuation) as NotAuthenticatedFailureLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        // The resume value is ignored, and a new exception is made on each call.
        return Result.failure<Unit>(UserNotAuthenticatedException())
    }
}
