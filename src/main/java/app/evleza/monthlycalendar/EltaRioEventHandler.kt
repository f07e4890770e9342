/*
 * Routes view model side effects to UI actions. ShowError and ShowSuccessfulUpdate each launch a
 * coroutine on coroutineScope that shows a message in alertsStore. ShowError uses the error's text
 * or defaultTitle, and ShowSuccessfulUpdate uses fallbackText. DismissDatePicker sets
 * dismissedState to false.
 */
package app.evleza.monthlycalendar

import androidx.compose.runtime.MutableState
import app.sell.coroutines.MessageHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.SideEffect

class EltaRioEventHandler(
    private val coroutineScope: CoroutineScope,
    private val alertsStore: MessageHostState,
    private val defaultTitle: String,
    private val dismissedState: MutableState<Boolean>,
    private val fallbackText: String,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val sideEffect = value as SideEffect
        if (sideEffect is SideEffect.ShowError) {
            coroutineScope.launch(
                block = SetEltaRioTitleCoroutine(alertsStore, sideEffect, defaultTitle),
            )
        } else if (sideEffect == SideEffect.DismissDatePicker) {
            dismissedState.value = false
        } else if (sideEffect == SideEffect.ShowSuccessfulUpdate) {
            coroutineScope.launch(
                block = SetEltaRioCoroutine(alertsStore, fallbackText),
            )
        } else {
            // Any other side effect throws NoWhenBranchMatchedException.
            throw NoWhenBranchMatchedException()
        }
    }
}
