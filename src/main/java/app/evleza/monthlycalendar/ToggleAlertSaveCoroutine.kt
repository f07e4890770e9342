/*
 * Marks the alert as loading, then asks eltaRioUseCase to set the event's alert state; the caller
 * must clear isAlertLoading afterwards.
 */
package app.evleza.monthlycalendar

import kotlinx.coroutines.flow.update

class ToggleAlertSaveCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel,
    private val isEnabled: Boolean
) {
    suspend fun run(): Result<Unit> =
        with(viewModel) {
            viewModel.uiState.update { currentState ->
                currentState.copy(isAlertLoading = true)
            }
            eltaRioUseCase.executeForEvent(
                eventId = eventId,
                isEnabled = isEnabled
            )
        }
}
