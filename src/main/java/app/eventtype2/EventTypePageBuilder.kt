package app.eventtype2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.graphql.ListingStatus
import app.ui.component.ComposableComponent
import app.ui.leading.Label
import com.dallaza.android.R
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.view.eventtype.EventTypeViewModel
import event.listing.ListingsChunkResult
import view.decor.FieldGroup

/**
 * Builds the event type page's content for a loaded event and type and posts it to the view
 * model's eventUpdates: the type's title over the event's title and the type's ticket count, its auto-buy entry (shown
 * once the type takes a new auto-buy of the viewer), then the type's available listings (their tickets and price a
 * ticket, in the preferred currency), each opening the listing page.
 */
internal class EventTypePageBuilder(
    private val context: EventTypeViewModel,
    private val event: Event,
    private val eventType: EventType,
    private val isCheckoutEnabled: Boolean,
) {
    suspend fun buildEventTypesRecyclerViewData() {
        val result = context.listingsModel.source.execute(eventType.id, 10, null, ListingStatus.AVAILABLE, null, null, context.preferredCurrency)
        val listings = (result as? ListingsChunkResult.Success)?.listingsChunk?.listings.orEmpty()
        context.eventUpdates.postEvent(
            FieldGroup.Leading(
                listOf(
                    ComposableComponent("EVENT_TYPE_HEADER") {
                        Column(Modifier.padding(16.dp)) {
                            Text(eventType.title, style = MaterialTheme.typography.titleLarge)
                            Text(event.title, style = MaterialTheme.typography.bodyMedium)
                            Text(stringResource(R.string.event_list_row_tickets_available, eventType.availableTickets), style = MaterialTheme.typography.bodySmall)
                        }
                    },
                    ComposableComponent("AUTO_BUY") {
                        context.autoBuyEntryPoint.showSheet(event.id, eventType.id, Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                    },
                ) + listings.map { listing ->
                    ComposableComponent("AVAILABLE_OF_${listing.id.raw}") {
                        TextRow(
                            title = pluralStringResource(R.plurals.n_tickets, listing.availableTicketsCount, listing.availableTicketsCount),
                            subtitle = stringResource(R.string.per_ticket),
                            label = Label.Headline(listing.individualTicketTotalPrice.format()),
                        ) { context.listingSelectedEventId.postEvent(EventTypeViewModel.ListingSelection(listing.id, eventListingOverlayMode = false)) }
                    }
                },
            ),
        )
    }
}
