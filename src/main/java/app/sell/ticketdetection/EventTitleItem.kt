/*
 * Renders a non-clickable row with the draft event type's title and, as its caption, the type's
 * formatted date range. The caption is left out for ongoing types, for events with a monthly
 * calendar ticketing structure, and when the type's start and end match the event's own dates.
 */
package app.sell.ticketdetection

import androidx.compose.runtime.Composable
import app.dateformat.RelativeDateFormatter
import app.eventdetail.TextRow
import app.sell.ticketdetection.TicketDetectionConfirmationViewModel.UiState
import app.ui.leading.Variant
import com.dallaza.android.core.model.sell.Draft

@Composable
internal fun EventTitleItem(draftType: Draft.DraftEventType, state: UiState, reviewer: RelativeDateFormatter) {
    TextRow(
        startLeading = Variant.Icon(R.drawable.ic_ts_event_single),
        mainText = draftType.title,
        captionText = if (draftType.isOngoing()) {
            null
        } else {
            // Non-ongoing types need the state to be Predictions; any other state throws
            // ClassCastException here.
            val predictions = state as UiState.Predictions
            if (predictions.event.hasMonthlyCalendarTicketingStructure) {
                null
            } else {
                val startDateInfo = predictions.event.dateInfo.startDate
                val endDateInfo = predictions.event.dateInfo.endDate
                val startDateEventType = draftType.startDate
                val endDateEventType = draftType.endDate
                val sameStartDateTime = startDateInfo.isEqual(startDateEventType)
                // Two missing end dates count as the same end
                val sameEndDateTime = if (endDateInfo != null || endDateEventType != null) {
                    // If only one side has an end date they count as different, e.g. an event
                    // ending at 22:00 and a type with no end gives false and so a caption.
                    endDateInfo != null && endDateEventType != null && endDateInfo.isEqual(endDateEventType)
                } else {
                    true
                }
                // Either mismatch is enough: the same start but a different end still shows the
                // type's own range.
                if (sameStartDateTime && sameEndDateTime) {
                    null
                } else {
                    reviewer.formatRelative(draftType.startDate, draftType.endDate)
                }
            }
        },
        onClick = null
    )
}
