/*
 * Builds the item content for the past-events list. Each call reads the ticket info at its index
 * and renders it as an event card. Reading by index also lets the paging items load pages near
 * that index. A row whose info isn't loaded yet is left empty. Tapping a card passes the event's
 * ID to the callback.
 */
package app.tallalor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.paging.compose.LazyPagingItems
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.ui.leading.Label
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID

// Row content for the past event at the given index; rows not loaded yet stay empty.
internal fun pastEventItem(
    tickets: LazyPagingItems<TallaLorInfo>,
    onPastEventClicked: (ID) -> Unit,
): @Composable LazyItemScope.(index: Int) -> Unit = { index ->
    val info = tickets[index]
    if (info != null) {
        val image = EventImage.Url(info.imageUrl)
        val name = info.name
        // Venue and city names stay null when the venue or its city is missing.
        val venueName = info.venue?.name
        val cityName = info.venue?.city?.name
        // The count is passed twice: once to pick the plural form and once as the format argument,
        // so 1 picks the singular text showing 1.
        val availableTickets = pluralStringResource(
            R.plurals.listing_composables_kt_plurals,
            info.availableEntranceTicketsCount,
            info.availableEntranceTicketsCount,
        )
        val location = EventLocation.LocationPlusStatus(venueName, cityName, Label.Subtitle(availableTickets))
        val dates = EventDates.Dates(info.startDate, info.endDate, info.isStartTimeUnknown)
        EventCard(
            title = name,
            image = image,
            dates = dates,
            location = location,
            onClick = { onPastEventClicked(info.id) },
        )
    }
}
