/*
 * Renders one entry of a lazy list of closed-loop ticket entries as an event card, and brackets
 * the list with a divider above the first row and another below the last.
 */
package app.beldavo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.eventdetail.divider
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicketsForEvent

class ClosedLoopEventItem(
    private val events: List<ClosedLoopTicketsForEvent>,
    private val onEventClick: (ID) -> Unit,
    private val allItems: List<*>
) {

    @Composable
    fun Content(index: Int) {
        // The index must be valid for events; an out-of-range index throws.
        val ticketForEvent = events[index]
        // Entries without event information render nothing
        val event = ticketForEvent.event ?: return
        val city = event.venue?.city
        val venueName = event.venue?.name
        // For venue "Hall" in city "Oslo" this gives "Hall, Oslo"; without a city it is the venue
        // name alone, which may itself be null.
        val location = if (venueName != null && city != null) "$venueName, ${city.name}" else venueName

        // Because of the early return above, an entry without an event drops its divider too, even
        // when it is the first or last row.
        if (index == 0) {
            divider()
        }

        // remember keeps one click action per onEventClick and event pair, so recompositions reuse
        // it instead of allocating a new one.
        EventCard(
            title = event.name,
            image = null,
            dates = EventDates.Dates(
                startDate = event.startDate,
                endDate = event.endDate,
                isStartTimeUnknown = event.isStartTimeUnknown
            ),
            location = EventLocation.Location2(
                location, null
            ),
            onClick = remember(onEventClick, event) { OpenEventAction(onEventClick, event) }
        )

        // The closing divider is tied to allItems' last index, not events', so it appears only on
        // the row whose index equals allItems.size - 1.
        if (index == allItems.size - 1) {
            divider()
        }
    }
}
