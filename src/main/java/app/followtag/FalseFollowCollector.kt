/*
 * Collects followStateFlow inside a coroutine scope and reports each emission to
 * onTagFollowChanged as false, through FalseFollowEmitter. invoke builds a fresh copy with create
 * and runs it, then returns the suspension marker whatever that run produced. The label field is 0
 * on the first run and 1 after the collection has suspended.
 */
package app.followtag

import Kw.j0_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class FalseFollowCollector(
    private val followStateFlow: j0_2<Unit>,
    private val onTagFollowChanged: (Boolean) -> Unit,
    continuation: Continuation<FalseFollowCollector>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FalseFollowCollector(followStateFlow, onTagFollowChanged, completion as Continuation<FalseFollowCollector>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        (create(scope, continuation) as FalseFollowCollector).invokeSuspend(Unit)
        // The direct result of invokeSuspend is dropped here.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Moved to 1 before collecting so that a resume reaches the branch below and not a
                // second collect.
                label = 1
                if (followStateFlow.collect(FalseFollowEmitter(
                        onTagFollowChanged = onTagFollowChanged,
                    ), this) === COROUTINE_SUSPENDED
                ) {
                    return COROUTINE_SUSPENDED
                }
            }
            // A resume, and a collect that returned without suspending, both reach the throw
            // below.
            1 -> Unit
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // collecting never completes normally
        throw KotlinNothingValueException()
    }
}
