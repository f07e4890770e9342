/*
 * Lazy-list item that hands the listing's pricing flag, price distribution and price breakdown to
 * PriceRow. The edit callback depends on ticket availability.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import state.EditListingUiState.LoadedState
import ui.Listing
import ui.Listing.TicketAvailability

class PriceBreakdownItem(
        val listing: Listing,
        val editState: LoadedState,
        val onEdit: () -> Unit
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, i: Int) {
        // Skipped only when the masked flags are 0x10 and composer.i() returns true.
        if ((i and 0x11) != 0x10 || !composer.i()) {
            // Available yields true and onEdit; any other availability yields false and null.
            // showChevron is taken from the edit state.
            PriceRow(
                listing.showPricing,
                listing.priceDistribution,
                listing.priceBreakdown,
                listing.availability == TicketAvailability.Available,
                if (listing.availability === TicketAvailability.Available) onEdit else null,
                editState.showChevron,
                composer,
                0
            )
        } else {
            composer.E()
        }
    }
}
