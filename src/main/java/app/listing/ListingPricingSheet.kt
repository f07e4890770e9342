package app.listing

import androidx.compose.runtime.Composable
import com.dallaza.android.core.model.id.ID

/** The listing page's price details sheet: the breakdown of the listing's price for the quantity picked. */
interface ListingPricingSheet {
    @Composable
    fun showSheet(id: ID?, listingHash: String, isEligibleForBundle: Int, onDismiss: () -> Unit)
}
