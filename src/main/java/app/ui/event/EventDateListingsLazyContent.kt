/*
 * Builds the event date screen's lazy list: fixed header items for the event, the official tickets
 * section and the chosen date, followed by rows that depend on the listings state. Implementing
 * (LazyListScope) -> Unit lets an instance serve as a lazy list's content block, with invoke
 * adding the items in display order.
 */
package app.ui.event

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.currentComposer
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

class EventDateListingsLazyContent(
    private val event: Event?,
    private val eventInfo: EventSortState,
    private val listingState: EventDateListingsViewModel.UiState,
    private val listings: CategorizedTicketTypes?,
    private val ticketFilter: EventContentCallbacks,
    private val sortOption: EventTypeViewModel.OptionsMenuParameters,
    private val pricing: EltaRioState,
    private val header: AutoBuyEntryPoint,
    private val showHeader: Boolean,
    private val date: OffsetDateTime,
    private val viewModel: EventDateListingsViewModel,
    private val eventId: ID,
    private val ids: List<ID>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { EventTitleItem(event, sortOption, ticketFilter).invoke(this, currentComposer, 0) }
        scope.item { EvleZaItem(event, pricing, ticketFilter, header, showHeader).invoke(this, currentComposer, 0) }
        scope.item { EventIdItem(header, event).invoke(this, currentComposer, 0) }
        // Official tickets items are added by addOfficialTickets, which receives the CTA and
        // banner click handlers from ticketFilter.
        addOfficialTickets(
            scope = scope,
            event = event,
            header = eventInfo,
            onCtaClick = ticketFilter::onOfficialTicketsCtaClick,
            onBannerClick = ticketFilter::onOfficialTicketsBannerClick
        )

        scope.item { EventDateItem(date).invoke(this, currentComposer, 0) }

        // Loading and Error each add one item. Ready adds the ticket-type selector, then either
        // the empty card or the listing rows, an optional loading-more placeholder and the resale
        // info.
        when (listingState) {
            is EventDateListingsViewModel.UiState.Loading -> scope.item(content = DateListingsComposables.loadingItem)
            is EventDateListingsViewModel.UiState.Error -> scope.item {
                ErrorItem(listingState, viewModel, eventId, date, event, listings, ids).invoke(this, currentComposer, 0)
            }
            is EventDateListingsViewModel.UiState.Ready -> {
                // The selector needs at least two ticket types, so with numberOfTicketTypes 1, or
                // no categorized types, it is left out.
                if (listings != null && listings.numberOfTicketTypes > 1) {
                    scope.item { TicketIdListItem(listings, listingState, viewModel).invoke(this, currentComposer, 0) }
                }
                val listings2 = listingState.listings
                if (listings2.isEmpty()) {
                    scope.item(content = DateListingsComposables.emptyStateCard)
                } else {
                    scope.items(listings2) { TicketListItem(it, ticketFilter) }
                    // The placeholder sits after the last row, so it shows where the next page
                    // will appear.
                    if (listingState.isLoadingMore) {
                        scope.item(content = DateListingsComposables.placeholderItem)
                    }
                    scope.item { ResaleInfoItem(event, listingState, ticketFilter).invoke(this, currentComposer, 0) }
                }
            }
        }
    }
}
