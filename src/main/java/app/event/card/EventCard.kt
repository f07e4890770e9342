/*
 * Turns an event's data into one list row. The sealed types describe the image, dates and
 * location, and the two text() extensions turn dates and location into display strings, or null
 * when there is nothing to show. EventCard puts the image on the left and a weighted column of
 * text lines on the right. It skips each line whose text is null, so a row may show only the
 * title.
 */
package app.event.card

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.leading.Label
import coil.compose.rememberAsyncImagePainter
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

/**
 * The event's picture: a URL, or null for the plain placeholder.
 */
sealed interface EventImage {
    /**
     * A null url still takes the image slot, as a grey placeholder box the same 64 dp size as a
     * loaded picture.
     */
    data class Url(val url: String?) : EventImage
}

/**
 * When the event takes place. NoDates shows no date line (ongoing events, or a ticket that carries
 * its own date range).
 */
sealed interface EventDates {
    object NoDates : EventDates

    /** With isStartTimeUnknown only the start day is shown, without a time. */
    data class Dates(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val isStartTimeUnknown: Boolean,
    ) : EventDates
}

/**
 * The card's location line: venue and city, optionally followed by a status label.
 */
sealed interface EventLocation {
    data class Location2(val venue: String?, val city: String?) : EventLocation

    data class LocationPlusStatus(val venue: String?, val city: String?, val status: Label) : EventLocation
}

/**
 * Weekday and month names use the default locale, because no locale is given. The second pattern
 * adds the 24-hour time after a comma.
 */
private val dayFormat = DateTimeFormatter.ofPattern("EEE d MMM yyyy")
private val dayTimeFormat = DateTimeFormatter.ofPattern("EEE d MMM yyyy, HH:mm")

/**
 * Null means the card leaves out the date line entirely rather than showing an empty one.
 */
internal fun EventDates.text(): String? = when (this) {
    EventDates.NoDates -> null
    is EventDates.Dates -> {
        // The start shows its time unless that time is unknown, in which case only the day is
        // shown.
        val start = startDate.format(if (isStartTimeUnknown) dayFormat else dayTimeFormat)
        // An end on the same calendar day, or no end at all, shows only the start. An end on a
        // later day adds " - " and the end day without a time. For example, 20:00 to 23:00 on one
        // day shows one date with "20:00", while an end the next morning appends that next day.
        if (endDate == null || endDate.toLocalDate() == startDate.toLocalDate()) start
        else start + " - " + endDate.format(dayFormat)
    }
}

/**
 * Both variants join whichever of venue and city are non-null with ", ". Venue only gives just the
 * venue, and neither gives null, so no location line is drawn.
 */
internal fun EventLocation.text(): String? = when (this) {
    is EventLocation.Location2 -> listOfNotNull(venue, city).joinToString(", ").ifEmpty { null }
    is EventLocation.LocationPlusStatus -> listOfNotNull(venue, city).joinToString(", ").ifEmpty { null }
}

/**
 * An event's row in a list: image, title, dates, location (with an optional status) and how many
 * tickets are for sale. The whole card is clickable.
 */
@Composable
fun EventCard(
    title: String,
    image: EventImage?,
    dates: EventDates?,
    location: EventLocation?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    availability: TicketAvailability? = null,
) {
    // clickable comes before padding, so the tap area includes the 16/8 dp padding around the
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With a null image no image and no spacer are drawn, and the text column starts at the
        // padded edge.
        if (image is EventImage.Url) {
            if (image.url != null) {
                Image(
                    painter = rememberAsyncImagePainter(image.url),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier.size(64.dp),
                )
            } else {
                Box(Modifier.size(64.dp).background(Color(0xFF9E9E9E)))
            }
            Spacer(Modifier.width(12.dp))
        }
        // The weight gives the text column all the width left after the image and spacer.
        Column(Modifier.weight(1f)) {
            Text(text = title, style = MaterialTheme.typography.titleMedium)
            dates?.text()?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            location?.text()?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
            // The status is its own line, so it is drawn even when venue and city are both null.
            if (location is EventLocation.LocationPlusStatus) {
                Text(text = location.status.text, style = MaterialTheme.typography.bodySmall)
            }
            // Only Available shows its count, as a bare number. SoldOut and a null availability
            // add nothing.
            when (availability) {
                is TicketAvailability.Available -> Text(
                    text = availability.count.toString(),
                    style = MaterialTheme.typography.bodySmall,
                )
                else -> Unit
            }
        }
    }
}
