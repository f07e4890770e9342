/*
 * Turns a suspend block with a CoroutineScope receiver into one that takes the scope as its
 * argument.
 */
package norlavo.render

import kotlinx.coroutines.CoroutineScope

class ForwardingSuspendLambda(
    private val forwarding: suspend CoroutineScope.() -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        forwarding.invoke(coroutineScope)
    }
}
