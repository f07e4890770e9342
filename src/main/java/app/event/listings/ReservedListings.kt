/*
 * Shows an event's reserved-ticket section from the view model's state. When first composed, and
 * whenever the date filter, currency or count changes, it runs StartListingsCoroutine, which sets
 * Loading and then Listings or Error. The composable collects that state and draws a section title
 * plus one ticket card per listing, but only when a non-empty Listings arrives.
 */
package app.event.listings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.alerts.ServiceBase
import app.event.alerts.TicketCard
import app.event.alerts.sectionText
import app.eventtickets.ListingTileInfo
import app.ui.getStringResource
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

@Composable
fun ReservedListings(
    isFeatured: Boolean,
    isPublic: Boolean,
    eventId: ID,
    eventTypeId: ID,
    title: String,
    count: Int,
    filterDates: DateRange?,
    currency: Currency,
    viewModel: ReservedListingsViewModel = hiltViewModel()
) {
    // Changing any key cancels the running load and starts a new one. eventId and eventTypeId are
    // not keys, so changing only those does not refetch. currency is used only as a key here;
    // prices come from the preferred currency manager.
    LaunchedEffect(filterDates, currency, count) {
        StartListingsCoroutine(
            viewModel = viewModel,
            eventId = eventId,
            eventTypeId = eventTypeId,
            filterDates = filterDates
        ).invoke()
    }

    val state by viewModel.state.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag("ReservedListings"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading, Error and an empty Listings all render nothing, so the column stays blank.
        when (state) {
            is Listings -> with(state as Listings) {
                if (listings.isNotEmpty()) {
                    sectionText(
                        getStringResource(R.string.section_titles_reserved_tickets),
                        isFeatured = isFeatured,
                        isPublic = isPublic
                    )
                    ReservedListingItems(title = title, items = listings)
                }
            }

            is ReservedListingsViewModel.ReservedListingsState.Loading,
            is Error -> {
            }
        }
    }
}

/**
 * Draws one reserved TicketCard per listing, with no QR code, no name and no click handler, and
 * uses title as the event name on every card.
 */
@Composable
fun ReservedListingItems(title: String, items: List<ListingTileInfo>) {
    items.forEach {
        TicketCard(
            name = null,
            source = ServiceBase.RESERVED,
            eventName = title,
            ticketAmount = it.reservedTicketsCount,
            dateRange = it.dateRange,
            seatingInfo = it.seatingInfo,
            qrCode = null,
            imageUrl = it.sellerAvatarUrl,
            price = it.individualTicketTotalPrice,
            isSellingListing = it.isOwnListing,
            onClick = null
        )
    }
}
