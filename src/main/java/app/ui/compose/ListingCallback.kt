package app.ui.compose

import com.dallaza.android.core.model.id.ID

/** Opens the listing with the given id through [openListing]. */
class ListingCallback(private val openListing: (ID) -> Unit) : (ID) -> Unit {
    override fun invoke(listingId: ID) = openListing(listingId)
}
