/*
 * Watches the cached row for one event and turns each emission into an optional owned ticket
 * group, mapping the row through the event-list mapper.
 */
package app.http.redirect

import app.data.DeepEventsMapper
import app.data.ListMapperFunction
import app.data.OwnedTicketCacheHolder
import app.data.toDeepEventRow
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.map
import tickets.sync.OwnedTicketGroup

class EventTicketsFlowFactory(
    private val ticketsApi: OwnedTicketCacheHolder,
) {
    /**
     * A null row from the DAO becomes an empty list, so the mapper yields nothing and the emitted
     * Optional is absent.
     */
    fun eventTicketsFlow(eventId: ID) =
        ticketsApi.dao.getEventById(eventId.raw)
            .map { listOfNotNull(it?.toDeepEventRow()) }
            .map { ListMapperFunction(DeepEventsMapper(0)).apply(it) }
            // OptionalMapper's kind 0 (its other kind needs Intercom's internals): the first group, if any.
            .map { Optional.presentIfNotNull(it.firstOrNull() as OwnedTicketGroup?) }

}
