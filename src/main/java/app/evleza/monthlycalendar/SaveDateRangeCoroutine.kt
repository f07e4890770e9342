/*
 * Saves or clears the event's alert period from a picked range, then clears the picker's saving
 * flag.
 */
package app.evleza.monthlycalendar

import kotlinx.coroutines.flow.update
import java.time.OffsetDateTime

class SaveDateRangeCoroutine(
    private val viewModel: MonthlyCalendarEvleZaViewModel,
    private val start: OffsetDateTime?,
    private val end: OffsetDateTime?
) {
    suspend fun run() {
        try {
            viewModel.apply {
                // A null start clears the period; otherwise start and the possibly null end are
                // saved.
                when (start) {
                    null ->
                        viewModel.clearEltaRioPeriod()

                    else ->
                        viewModel.saveEltaRioPeriod(
                            start = start,
                            end = end
                        )
                }
            }
        } finally {
            // Also runs when saving throws, before the exception propagates.
            viewModel.datePickerState.update { state ->
                state.copy(isSaving = false)
            }
        }
    }
}
