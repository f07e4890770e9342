/*
 * Runs a suspending block, passing the given coroutine scope as its argument.
 */
package norlavo.render

import kotlinx.coroutines.CoroutineScope

suspend fun runEventHandler(
    scope: CoroutineScope,
    block: suspend (CoroutineScope) -> Any?,
) {
    block.invoke(scope)
}
