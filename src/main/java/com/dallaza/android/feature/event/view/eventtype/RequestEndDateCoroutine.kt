/*
 * Opens the end-date picker by publishing a picker spec on the view model's alternate options
 * flow. The picker is bounded by the event type's start and end dates and uses the start date's
 * offset. It preselects the current end date only when the state holds actual dates, and otherwise
 * preselects nothing.
 */
package com.dallaza.android.feature.event.view.eventtype

import date.picker.PickerSpec
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel.EventDateState

class RequestEndDateCoroutine(
    private val eventType: EventType,
    private val viewModel: EventTypeViewModel,
) {
    operator fun invoke() {
        viewModel._alternateOptionsFlow.value = PickerSpec(
            range = DateRange(
                start = eventType.startDate,
                end = eventType.endDate,
            ),
            selectedOffset = eventType.startDate.offset,
            selectedDate = viewModel.viewState.value?.let { eventDateState ->
                if (eventDateState is EventDateState.ActualDates) eventDateState.endDate else null
            },
        )
    }
}
