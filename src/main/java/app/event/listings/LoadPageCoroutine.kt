/*
 * Fetches one page of available listings and the event's wanted-ticket count on the IO dispatcher,
 * then folds them into a content state. The first load and later pages both go through here,
 * differing only in page size and continuation token.
 */
package app.event.listings

import app.event.EventModel
import app.event.listings.AvailableListingsViewModel.UiState
import app.graphql.ListingStatus2
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import event.listing.ListingsChunkResult
import kotlinx.coroutines.withContext

/**
 * With firstLoad true the limit is initialPageSize, otherwise pageSize; nextPageToken becomes the
 * after cursor and is null on the first load.
 */
internal suspend fun AvailableListingsViewModel.loadPage(
    eventId: ID,
    eventTypeId: ID,
    dateRange: DateRange?,
    firstLoad: Boolean,
    nextPageToken: String?,
): UiState.ContentState = withContext(dispatchers.io) {
    // A failed event lookup does not fail the page: the wanted count falls back to 0, the same as
    // when the event has no count.
    val wantedCount = when (val eventResult = eventModel.getEvent(eventId = eventId, skipCache = false)) {
        is EventModel.EventResult.Success -> {
            eventResult.event.wantedTicketsCount ?: 0
        }
        else -> {
            0
        }
    }

    val listingsChunkResult = withContext(dispatchers.io) {
        // Queried by eventTypeId rather than eventId, limited to available listings in the
        // preferred currency; a null date range leaves both date bounds null.
        listingsModel.getFilteredListings(
            eventId = eventTypeId,
            limit = if (firstLoad) initialPageSize else pageSize,
            after = nextPageToken,
            status = ListingStatus2.AVAILABLE,
            preferredCurrency = preferredCurrencyManager.getPreferredCurrency(),
            dateAfter = dateRange?.startDate,
            dateBefore = dateRange?.endDate,
        )
    }
    // Only the listings result chooses between Listings and Error, and loadingMore is always false
    // in the returned state.
    when (listingsChunkResult) {
        is ListingsChunkResult.Success -> UiState.ContentState.Listings(
            eventId = eventId,
            eventTypeId = eventTypeId,
            dateRange = dateRange,
            listings = listingsChunkResult.listingsChunk.listings,
            nextPageToken = listingsChunkResult.listingsChunk.nextPageToken,
            eventWantedCount = wantedCount,
            loadingMore = false,
        )
        is ListingsChunkResult.Error -> UiState.ContentState.Error(eventId, eventTypeId, dateRange)
    }
}
