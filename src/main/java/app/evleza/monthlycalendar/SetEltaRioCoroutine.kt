/*
 * Coroutine body, launched by EltaRioEventHandler after a successful update, that shows title in
 * the given MessageHostState.
 */
package app.evleza.monthlycalendar

import app.sell.coroutines.MessageHostState
import kotlinx.coroutines.CoroutineScope

class SetEltaRioCoroutine(
    private val state: MessageHostState,
    private val title: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.showMessage(title)
    }
}
