/*
 * Loads the first page of sold listings for an event type and publishes the outcome to the view
 * model's mutable state. Loading is set first. The currency lookup and remote fetch then run on
 * the IO dispatcher. Success becomes a ListingsState and failure an error state, both carrying the
 * same event ids.
 */
package app.event.listings

import app.event.listings.SoldListingsViewModel.State
import app.graphql.ListingStatus2
import com.dallaza.android.core.model.id.ID
import event.listing.ListingsChunkResult
import kotlinx.coroutines.withContext

internal suspend fun SoldListingsStart(viewModel: SoldListingsViewModel, eventId: ID, eventTypeId: ID) {
    viewModel.mutableState.value = State.Loading
    val result = withContext(viewModel.dispatchers.io) {
        val currency = viewModel.currencyProvider.getCurrency()
        // The request sends only eventTypeId, the page size, the SOLD status and the currency.
        // eventId is kept solely for the resulting state.
        viewModel.listingsRepository.remoteDataSource.getListings(
            eventTypeId,
            viewModel.pageSize,
            null,
            ListingStatus2.SOLD,
            null,
            null,
            currency,
        )
    }
    viewModel.mutableState.value = when (result) {
        is ListingsChunkResult.Success -> {
            val allListings = result.listingsChunk.listings
            // A full page is split into a visible half and a collapsed half.
            ListingsState(
                eventId = eventId,
                eventTypeId = eventTypeId,
                listings = when {
                    // For example, with pageSize 10 and 10 results, the first 5 are visible and
                    // the last 5 collapsed. With 7 results, all 7 are visible and nothing is
                    // collapsed.
                    allListings.size < viewModel.pageSize -> allListings
                    else -> allListings.take(viewModel.pageSize / 2)
                },
                collapsedListings = when {
                    allListings.size < viewModel.pageSize -> emptyList()
                    else -> allListings.takeLast(viewModel.pageSize / 2)
                },
            )
        }
        is ListingsChunkResult.Error -> ErrorViewState(eventId, eventTypeId)
    }
}
