/*
 * Applies each non-null event alert from the cache flow to the view model: uiState gets name,
 * enabled flag and date range with both loading flags cleared, then datePickerState gets start and
 * end dates.
 */
package app.evleza.monthlycalendar

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import evleza.EventEltaRio

class AlertsCacheCollector(
    private val viewModel: MonthlyCalendarEvleZaViewModel
) : FlowCollector<EventEltaRio?> {
    override suspend fun emit(value: EventEltaRio?) {
        // Null emissions are dropped and leave both states untouched; inside, bare names resolve
        // against viewModel before the event.
        value?.run {
            viewModel.apply {
                viewModel.uiState.update { currentState ->
                    currentState.copy(
                        eventName = eventName,
                        isAlertEnabled = enabled,
                        isLoading = false,
                        isAlertLoading = false,
                        dateFilteredAlert = dateRange
                    )
                }
                viewModel.datePickerState.update { currentState ->
                    currentState.copy(
                        startDate = eventStartDate,
                        endDate = eventEndDate
                    )
                }
            }
        }
    }
}
