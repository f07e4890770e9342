/*
 * Applies a date picked as the start of the range. The view state is replaced by actual dates
 * starting on that date, both ends are formatted through the event tracker, and the checkout state
 * is updated with the ongoing filter switched on. The formatted strings are read from the new
 * state, so they match what the view state now holds.
 */
package com.dallaza.android.feature.event.view.eventtype

import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.EventDateState
import formatting.formatDateTime
import java.time.OffsetDateTime

class SetStartDateCoroutine(
    private val viewModel: EventTypeViewModel,
    private val startDate: OffsetDateTime,
) {
    suspend operator fun invoke() {
        val endDate =
            viewModel.viewState.value?.let { dateState -> if (dateState is EventDateState.ActualDates) dateState.endDate else null }
        // Move the end date forward when it would fall before the new start date.
        val newDate = when {
            endDate == null -> startDate
            startDate.isAfter(endDate) -> startDate
            else -> endDate
        }

        val state = EventDateState.ActualDates(startDate = startDate, endDate = newDate)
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
