package app.dorsavel.tickettype

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class EventTypeListBuilder constructor(
    private val uiState: SelectTicketTypeViewModel.UiState,
    private val dateFormatter: DateFormatter,
    private val viewModel: SelectTicketTypeViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val eventTypes = uiState.eventTypes

        lazyListScope.items(eventTypes) { eventType ->
            val endDate = eventType.endDate

            // A date range is shown only for ongoing types that have an end date. An ongoing type
            // without one falls back to its start date.
            val dates = if (eventType.isOngoing && endDate != null) {
                dateFormatter.formatDateRange(eventType.startDate, endDate, false)
            } else {
                dateFormatter.formatDateTime(eventType.startDate)
            }

            TextRow(
                title = eventType.title,
                sub = dates,
                end = eventType.originalPrice?.format(),
                onClick = EventTypeClickAction(viewModel, eventType)
            )
        }
    }
}
