/*
 * Fills a lazy list with one clickable text row per event type in the given UI state, showing its
 * title, a formatted date and, when present, a price label, with an EventTypeClickAction bound to
 * that type.
 */
package app.dorsavel.tickettype

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.dateformat.DateFormatter
import app.eventdetail.TextRow
import app.ui.leading.Label

internal class EventTypeListBuilder constructor(
    private val uiState: SelectTicketTypeViewModel.UiState,
    private val dateFormatter: DateFormatter,
    private val viewModel: SelectTicketTypeViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        val eventTypes = uiState.eventTypes

        lazyListScope.items(eventTypes) { eventType ->
            val endDate = eventType.endDate

            // Ongoing types with an end date show a start-to-end range; an ongoing type without an
            // end date, or any type that is not ongoing, shows only its start date with time.
            val dates = if (eventType.isOngoing && endDate != null) {
                dateFormatter.formatDateRange(eventType.startDate, endDate, false)
            } else {
                dateFormatter.formatDateTime(relative = false, dateTime = eventType.startDate, includeTime = true)
            }

            TextRow(
                title = eventType.title,
                subtitle = dates,
                label = eventType.originalPrice?.format()?.let { Label.Subtitle(it) },
                onClick = EventTypeClickAction(viewModel, eventType)
            )
        }
    }
}
