/*
 * Observes userManager.observe() and feeds each value into a ViewerTagsEmitter, as a two-argument
 * suspending lambda run in a coroutine scope. invoke runs a fresh copy from create and always
 * returns the suspension marker. This lambda is the completion of the collection, so the
 * collection's end comes back here at label 1.
 */
package app.followtag

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class ViewerTagsObserverCollector(
    private val model: FollowTagButtonModel,
    continuation: Continuation<ViewerTagsObserverCollector>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ViewerTagsObserverCollector(model, completion as Continuation<ViewerTagsObserverCollector>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        (create(scope, continuation) as ViewerTagsObserverCollector).invokeSuspend(Unit)
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any?{
        when (label) {
            0 -> {
                val viewerStates = model.userManager.observe()
                label = 1
                // Starts the collection without dispatch and with this lambda as its completion.
                suspend { viewerStates.collect(ViewerTagsEmitter(model)) }.startCoroutineUninterceptedOrReturn(this)
                // Returned even when the collection finishes at once, because its outcome still
                // arrives through this lambda's resume.
                return COROUTINE_SUSPENDED
            }
            // The resumed value is cast to Throwable and rethrown, ending this lambda.
            1 -> throw (result as Throwable)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
