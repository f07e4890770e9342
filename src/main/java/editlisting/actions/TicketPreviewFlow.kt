/*
 * Maps each resolved URL from upstream onto a copy of the ticket with that URL as its previewUrl.
 */
package editlisting.actions

import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.edit_listing.ListingTicket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TicketPreviewFlow(private val upstream: Flow<Optional<String>>, private val ticket: ListingTicket) : Flow<ListingTicket> {
    override suspend fun collect(collector: FlowCollector<ListingTicket>) {
        upstream.collect {
            collector.emit(
                when (val url = it.getOrNull()) {
                    // An Absent result emits the ticket unchanged, keeping its old previewUrl.
                    null -> ticket
                    else -> ticket.copy(previewUrl = url)
                }
            )
        }
    }
}
