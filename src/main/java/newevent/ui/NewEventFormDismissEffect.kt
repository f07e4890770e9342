/*
 * Effect whose only work is calling onDone once per run; the scope is unused.
 */
package newevent.ui

import kotlinx.coroutines.CoroutineScope

class NewEventFormDismissEffect(
    private val onDone: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDone()
    }
}
