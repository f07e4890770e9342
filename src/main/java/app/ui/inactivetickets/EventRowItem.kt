/*
 * Renders the group's event header as a list row: an event card built from the OwnedTicketGroup's
 * name, dates, venue and city, with a null image URL and availability always shown as sold out.
 * Tapping the card reports the group's event id through onEventClick.
 */
package app.ui.inactivetickets

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventImage
import app.event.card.EventLocation
import app.event.card.TicketAvailability
import com.dallaza.android.core.model.id.ID
import tickets.sync.OwnedTicketGroup

internal class EventRowItem(
    private val state: OwnedTicketGroup,
    private val onEventClick: (ID) -> Unit
) {
    @Composable
    fun LazyItemScope.Content() {
        EventCard(
            modifier = Modifier
                .testTag("EventRow"),
            title = state.eventName,
            image = EventImage.Url(null),
            dates = with(state.eventDateInfo) {
                EventDates.Dates(
                    startDate = startDate,
                    endDate = endDate,
                    isStartTimeUnknown = isStartTimeUnknown
                )
            },
            location = with(state) {
                EventLocation.Location2(venue, city)
            },
            availability = TicketAvailability.SoldOut,
            onClick = remember(onEventClick, state) {
                { onEventClick(state.eventId) }
            }
        )
    }
}
