/*
 * Loaded state for reserved listings, holding the fetched tiles with the event ids and date filter
 * used.
 */
package app.event.listings

import app.eventtickets.ListingTileInfo
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID

data class Listings(
    val eventId: ID,
    val eventTypeId: ID,
    val filterDates: DateRange?,
    val listings: List<ListingTileInfo>
) : ReservedListingsViewModel.ReservedListingsState
