/*
 * Fetches the first chunk of reserved listings for an event type, priced in the user's preferred
 * currency and limited to the optional date range.
 */
package app.event.listings

import event.listing.ListingsChunkResult
import app.graphql.ListingStatus2
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

class FetchListingsCoroutine(
    private val viewModel: ReservedListingsViewModel,
    private val eventTypeId: ID,
    private val filterDates: DateRange?
) {
    /**
     * Reads the preferred currency first, then requests pageSize listings from the start (after =
     * null); a null filterDates leaves both dates null.
     */
    suspend operator fun invoke(): ListingsChunkResult =
        viewModel.preferredCurrencyManager.getPreferredCurrency().let { currency ->
            viewModel.listingsModel.source.getFilteredListings(
                eventId = eventTypeId,
                first = viewModel.pageSize,
                after = null,
                status = ListingStatus2.RESERVED,
                startDate = filterDates?.startDate,
                endDate = filterDates?.endDate,
                currency = currency,
            )
        }
}
