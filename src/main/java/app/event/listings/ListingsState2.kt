/*
 * Loaded state holding the event ids plus the sold listings, split into a card list and a
 * collapsed remainder.
 */
package app.event.listings

import app.eventtickets.ListingTileInfo
import com.dallaza.android.core.model.id.ID

data class Listings(
    val eventId:ID,
    val eventTypeId:ID,
    val listingsToShowAsList: List<ListingTileInfo>,
    val listingsToShowAsCollapsed: List<ListingTileInfo>
):SoldListingsViewModel.State
