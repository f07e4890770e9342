/*
 * Loads and shows the listings on sale for an event, driven by the view model's UI state. A keyed
 * effect starts the fetch, and the collected state picks what to draw: a spinner, an error view
 * with retry, listing cards or an availability card. A load-more button appears while more pages
 * exist. Retry works by bumping a local counter that restarts the effect, and load-more calls the
 * view model directly, so both feed back into the same state flow.
 */
package app.event.listings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.alerts.AvailabilityCard
import app.event.alerts.ServiceBase
import app.event.alerts.TicketCard
import app.event.alerts.sectionText
import app.event.listings.AvailableListingsViewModel.UiState.Content.ErrorState
import app.event.listings.AvailableListingsViewModel.UiState.Content.LoadedState
import app.event.listings.AvailableListingsViewModel.UiState.LoadingState
import app.eventtickets.ListingTileInfo
import app.ui.status.ButtonActions
import app.ui.status.ErrorStateView
import ui.button.Button
import app.ui.button.ButtonProps
import ui.button.ButtonState
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

@Composable
fun AvailableListings(
    isHeaderVisible: Boolean,
    isCompact: Boolean,
    eventId: ID,
    eventTypeId: ID,
    eventName: String,
    ticketCount: Int,
    dateRange: DateRange,
    currency: Currency,
    onListingClicked: (ListingTileInfo) -> Unit,
    onStartSelling: () -> Unit,
    viewModel: AvailableListingsViewModel = hiltViewModel<AvailableListingsViewModel>(),
) {
    // Bumped on retry to restart the loading effect.
    val retryTrigger = remember { mutableIntStateOf(0) }
    // Changing any of these keys cancels the running effect and starts a new fetch. Only eventId,
    // eventTypeId and dateRange are passed on, so a change of currency or ticketCount, or a retry
    // click, reruns the request with the same arguments.
    LaunchedEffect(retryTrigger.intValue, eventId, eventTypeId, dateRange, currency, ticketCount) {
        viewModel.getAvailableListings(eventId, eventTypeId, dateRange)
    }

    // collectAsState recomposes this screen each time the view model's state flow emits, so the
    // branches below always follow the latest state.
    val uiState by viewModel.uiState.collectAsState()

    Column(modifier = Modifier
        .fillMaxSize()
        .testTag("AvailableListings")) {
        // The section heading sits outside the state switch, so it shows while loading, on error
        // and once loaded.
        sectionText(
            text = stringResource(R.string.section_tickets_available_sale),
            isHeaderVisible = isHeaderVisible,
            isCompact = isCompact
        )

        // The three branches cover every UI state. In the error branch, the retry button
        // increments retryTrigger, which changes a key of the effect above and triggers a fresh
        // fetch.
        when (val state = uiState) {
            is LoadingState -> {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(32.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    CircularProgressIndicator()
                }
            }

            is ErrorState -> ErrorStateView(
                actions = ButtonActions.Primary(
                    ButtonProps(
                        text = stringResource(R.string.retry),
                        onClick = { retryTrigger.intValue++ }
                    )
                )
            )

            is LoadedState -> {
                // An empty loaded list is not treated as an error. It shows an availability card
                // built from the state's wanted count and date range, with a start-selling action,
                // in place of ticket cards.
                if (state.listings.isNotEmpty()) {
                    ListingItems(
                        eventName = eventName,
                        listings = state.listings,
                        onListingClicked = onListingClicked
                    )
                } else {
                    AvailabilityCard(
                        eventWantedCount = state.eventWantedCount,
                        dateRange = state.dateRange,
                        onStartSelling = onStartSelling
                    )
                }

                // The button is shown whenever a next page token exists, even under the empty-list
                // card. It calls loadMoreListings directly and shows a loading state while
                // state.loadingMore is true.
                if (state.nextPageToken != null) LoadingButton(state.loadingMore, viewModel::loadMoreListings)
            }
        }
    }
}

/**
 * Emits one available-ticket card per listing, in list order. It uses a plain forEach rather than
 * a lazy list, so every card is composed at once.
 */
@Composable
internal fun ListingItems(
    listings: List<ListingTileInfo>,
    eventName: String,
    onListingClicked: (ListingTileInfo) -> Unit,
) {
    // takeUnless drops the seller comment (passes null) whenever organizer resale is enabled. Each
    // card's click hands its own listing back to the caller.
    listings.forEach { item: ListingTileInfo ->
        TicketCard(
            state = ServiceBase.AVAILABLE,
            eventName = eventName,
            ticketCount = item.availableTicketsCount,
            dateRange = item.dateRange,
            seatingInfo = item.seatingInfo,
            sellerComment = item.sellerComment.takeUnless { item.organizerResaleEnabled },
            sellerAvatarUrl = item.sellerAvatarUrl,
            price = item.individualTicketTotalPrice,
            isOwnListing = item.isOwnListing,
            onClick = { onListingClicked(item) }
        )
    }
}

/**
 * Draws a full-width load-more button with 16dp side padding and 8dp top padding. It shows
 * ButtonState.Loading while a page is loading and Enabled otherwise.
 */
@Composable
private fun LoadingButton(isLoading: Boolean, onClick: () -> Unit) {
    Button(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = 16.dp
            )
            .padding(
                top = 8.dp
            ),
        props = ButtonProps(
            text = stringResource(R.string.load_more),
            onClick = onClick,
            state = if (isLoading) {
                ButtonState.Loading
            } else {
                ButtonState.Enabled
            }
        )
    )
}
