package eventlist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.event.card.TicketAvailability
import images.rememberImageLoader
import uitext.TextValue
import java.time.OffsetDateTime

/** When an event in a list takes place. */
sealed interface EventDate {
    /** An event of an ongoing type (no single date to show). */
    data object Ongoing : EventDate

    /** A start, an optional end, and whether the start time is known. */
    data class Range(
        val start: OffsetDateTime,
        val end: OffsetDateTime?,
        val isStartTimeUnknown: Boolean,
    ) : EventDate
}

/** The line under an event's title. */
sealed interface EventDetails {
    /** Where the event is, and the viewer's status for it. */
    data class Location(
        val venueName: String?,
        val cityName: String?,
        val status: TextValue,
    ) : EventDetails
}

/**
 * One event in a list: its title, its date, where it is with the viewer's status, and how many
 * tickets are for sale when [availability] is given. A tap calls [onClick].
 */
@Composable
fun EventListRow(
    title: String,
    date: EventDate,
    details: EventDetails,
    availability: TicketAvailability?,
    onClick: () -> Unit,
) {
    val formatter = rememberImageLoader()
    val dateText = when (date) {
        EventDate.Ongoing -> stringResource(R.string.event_ongoing)
        // The time is left out when the start time is unknown.
        is EventDate.Range -> formatter.formatNullableRange(date.start, date.end, !date.isStartTimeUnknown)
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
    ) {
        Text(text = title, style = MaterialTheme.typography.titleMedium)
        Text(text = dateText, style = MaterialTheme.typography.bodyMedium)
        when (details) {
            is EventDetails.Location -> {
                // The venue and the city are joined when both are given and differ.
                val place = listOfNotNull(details.venueName, details.cityName.takeIf { it != details.venueName })
                    .joinToString(", ")
                val status = when (val text = details.status) {
                    is TextValue.Plain -> text.text
                }
                Text(
                    text = if (place.isEmpty()) status else "$place · $status",
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
        if (availability is TicketAvailability.Available) {
            Text(
                text = stringResource(R.string.event_list_row_tickets_available, availability.count),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
