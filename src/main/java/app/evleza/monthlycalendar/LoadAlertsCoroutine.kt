/*
 * Reads the event's alert from alertsCache; LoadDataCoroutine checks only its Result for failure.
 */
package app.evleza.monthlycalendar

class LoadAlertsCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel
) {
    suspend fun run() =
        viewModel.alertsCache.getEventAlert(
            id = viewModel.eventId,
            enabled = true
        )
}
