/*
 * Shows the predicted event as a non-clickable card with its image, title, venue and city. Dates
 * are hidden when hasOngoingEventType is true; a false or null flag shows the start and end dates
 * along with whether the start time is unknown.
 */
package app.sell.ticketdetection

import androidx.compose.runtime.Composable
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.sell.ticketdetection.TicketDetectionConfirmationViewModel.UiState

@Composable
internal fun TicketDetectionHeader(state: UiState) {
    // Throws ClassCastException unless the state is Predictions.
    val predictions = state as UiState.Predictions
    EventCard(
        image = EventImage.Url(predictions.event.imageUrl),
        title = predictions.event.title,
        eventLocation = EventLocation.Location2(predictions.event.venueName, predictions.event.cityName),
        eventDates = if (predictions.event.hasOngoingEventType == true) EventDates.NoDates else EventDates.Dates(predictions.event.dateInfo.startDate, predictions.event.dateInfo.endDate, predictions.event.dateInfo.isStartTimeUnknown),
        onClick = null
    )
}
