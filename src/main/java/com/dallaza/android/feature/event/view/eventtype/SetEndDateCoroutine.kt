/*
 * Applies a date picked as the end of the range. The view state is replaced by actual dates ending
 * on that date, both ends are formatted through the event tracker, and the checkout state is
 * updated with the ongoing filter switched on. The formatted strings are read from the new state,
 * so they match what the view state now holds.
 */
package com.dallaza.android.feature.event.view.eventtype

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.EventDateState
import formatting.formatDateTime
import java.time.OffsetDateTime

class SetEndDateCoroutine(
    private val viewModel: EventTypeViewModel,
    private val endDate: OffsetDateTime,
) {
    suspend operator fun invoke() {
        val startDate =
            viewModel.viewState.value?.let { dateState -> if (dateState is EventDateState.ActualDates) dateState.startDate else null }
        // Move the start date back when it would fall after the new end date.
        val newDate = when {
            startDate == null -> endDate
            endDate.isBefore(startDate) -> endDate
            else -> startDate
        }

        val state = EventDateState.ActualDates(startDate = newDate, endDate = endDate)
        viewModel.viewState.value = state
        val dateInputStartTime = formatDateTime(viewModel.eventTracker, dateTime = state.startDate, isShort = false)
        val dateInputEndTime = state.endDate?.let { endDate ->
            formatDateTime(viewModel.eventTracker, dateTime = endDate, isShort = false)
        }

        viewModel.setCheckoutState(
            dateInputStartTime = dateInputStartTime,
            dateInputEndTime = dateInputEndTime,
            onGoingFilterState = true,
        )
    }
}
