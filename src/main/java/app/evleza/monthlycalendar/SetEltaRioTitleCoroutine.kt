/*
 * Coroutine body launched by EltaRioEventHandler for a ShowError side effect. It shows the error's
 * message in the MessageHostState, or defaultTitle when that message is null.
 */
package app.evleza.monthlycalendar

import app.sell.coroutines.MessageHostState
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.SideEffect
import kotlinx.coroutines.CoroutineScope

class SetEltaRioTitleCoroutine(
    private val state: MessageHostState,
    private val event: SideEffect.ShowError,
    private val defaultTitle: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val message = event.message ?: defaultTitle
        state.showMessage(message)
    }
}
