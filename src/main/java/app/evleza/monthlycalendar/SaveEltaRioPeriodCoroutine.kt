/*
 * Enables the current event's alert for the start-to-end period through eltaRioUseCase, returning
 * the use case's result unchanged and catching nothing.
 */
package app.evleza.monthlycalendar

import java.time.OffsetDateTime

class SaveEltaRioPeriodCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel,
    private val start: OffsetDateTime,
    private val end: OffsetDateTime
) {
    suspend fun run() =
        with(viewModel) {
            eltaRioUseCase.enableForPeriod(
                eventId = eventId,
                start = start,
                end = end
            )
        }
}
