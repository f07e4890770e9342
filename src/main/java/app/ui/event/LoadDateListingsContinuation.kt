/*
 * Starts loading listings for an event on a given date by passing the event, date, categorized
 * ticket types and ids straight to the view model's start.
 */
package app.ui.event

import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadDateListings(
    viewModel: EventDateListingsViewModel,
    eventId: ID,
    date: OffsetDateTime,
    event: Event,
    filter: CategorizedTicketTypes,
    ids: List<ID>
) {
    viewModel.start(eventId, date, event, filter, ids)
}
