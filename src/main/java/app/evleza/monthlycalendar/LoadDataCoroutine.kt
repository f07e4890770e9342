/*
 * Runs one alert load: it raises the loading flags, fetches on the IO dispatcher, reports failures
 * as ShowError side effects, then lowers the flags.
 */
package app.evleza.monthlycalendar

import app.evleza.monthlycalendar.MonthlyCalendarEvleZaViewModel.SideEffect
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class LoadDataCoroutine(private val viewModel: MonthlyCalendarEvleZaViewModel) {
    suspend fun run() {
        viewModel.apply {
            viewModel.uiState.update { currentState ->
                currentState.copy(isLoading = true, isAlertLoading = true)
            }
            // A failed Result and a thrown exception both end in the same ShowError; the success
            // value is ignored.
            try {
                withContext(dispatchers.io) {
                    LoadAlertsCoroutine(this@apply).run()
                }.onFailure { error ->
                    sideEffectChannel.send(
                        SideEffect.ShowError(error.message),
                    )
                }
            } catch (exception: Exception) {
                sideEffectChannel.send(SideEffect.ShowError(exception.message))
            } finally {
                // Runs on success, failure or cancellation, so the flags are lowered on every exit
                // path.
                viewModel.uiState.update { currentState ->
                    currentState.copy(isLoading = false, isAlertLoading = false)
                }
            }
        }
    }
}
