/*
 * Toggles the event's alert on the IO dispatcher, then reports the outcome: success reloads data,
 * notifies, tracks and signals the change, while failure shows the error.
 */
package app.evleza.monthlycalendar

import androidx.lifecycle.viewModelScope
import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.SideEffect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ToggleAlertCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel,
    private val isEnabled: Boolean
) {
    suspend fun run() {
        viewModel.apply {
            withContext(dispatchers.io) {
                ToggleAlertSaveCoroutine(this@apply, isEnabled).run()
            }.onSuccess {
                // The reload is launched separately and not awaited, so the success effect is sent
                // before it finishes; its finally clears isAlertLoading.
                viewModel.viewModelScope.launch(dispatchers.main) {
                    LoadDataCoroutine(this@apply).run()
                }
                sideEffectChannel.send(SideEffect.ShowSuccessfulUpdate)
                trackEltaRioToggle(isEnabled)
                evleZaChangedSignal.emit()
            }.onFailure { error ->
                sideEffectChannel.send(
                    SideEffect.ShowError(error.message)
                )
                // Only on failure is the isAlertLoading raised by ToggleAlertSaveCoroutine cleared
                // here.
                viewModel.uiState.update { currentState ->
                    currentState.copy(isAlertLoading = false)
                }
            }
        }
    }
}
