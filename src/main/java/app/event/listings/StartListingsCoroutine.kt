/*
 * Runs one reserved-listings load: publishes Loading, fetches the first chunk on the io
 * dispatcher, then maps the result to Listings or Error and publishes it.
 */
package app.event.listings

import event.listing.ListingsChunkResult
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext

class StartListingsCoroutine(
    private val viewModel: ReservedListingsViewModel,
    private val eventId: ID,
    private val eventTypeId: ID,
    private val filterDates: DateRange?
) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = ReservedListingsViewModel.ReservedListingsState.Loading

        // Only the fetch runs on io; both state writes happen in the caller's context. If the
        // coroutine is cancelled during the fetch, the state stays Loading until the next run.
        when (val listingsResult = withContext(viewModel.dispatchers.io) {
            FetchListingsCoroutine(
                viewModel = viewModel,
                eventTypeId = eventTypeId,
                filterDates = filterDates
            ).invoke()
        }) {
            is ListingsChunkResult.Success -> Listings(
                eventId = eventId,
                eventTypeId = eventTypeId,
                filterDates = filterDates,
                listings = listingsResult.listingsChunk.listings
            )

            is ListingsChunkResult.Error -> Error(
                eventId = eventId,
                eventTypeId = eventTypeId,
                filterDates = filterDates
            )
        }.also { newState -> viewModel.mutableState.value = newState }
    }
}
