/*
 * Delegates to eltaRioUseCase for the current event, returning its Result without catching
 * failures.
 */
package app.evleza.monthlycalendar

class ClearEltaRioPeriodCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel
) {
    suspend fun run(): Result<Unit> =
        viewModel.eltaRioUseCase.executeForEvent(eventId = viewModel.eventId, isEnabled = true)
}
