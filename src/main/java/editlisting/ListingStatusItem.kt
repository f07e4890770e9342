/*
 * Lazy-list item that passes the listing title and an optional lowercase date range to InfoRow.
 * The row's callback and boolean depend on whether the tickets are Available.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dateformat.LowercaseDateFormatter
import state.EditListingUiState.LoadedState
import ui.Listing
import ui.Listing.TicketAvailability

class ListingStatusItem(val listing: Listing, val resources: LoadedState, val onEdit: () -> Unit, val dateRangeFormatter: LowercaseDateFormatter) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(itemScope: LazyItemScope, composer: Composer, i: Int) {
        if ((i and 0x11) != 0x10 || !composer.i()) {
            val dateRange = listing.dateRange
            // Stays null when the listing has no date range, so InfoRow receives null in place of
            // the formatted dates.
            var formatLowercase: String? = null
            if (dateRange != null) {
                val startDate = dateRange.startDate
                val endDate = dateRange.endDate
                formatLowercase = dateRangeFormatter.formatLowercase(startDate, endDate)
            }
            val title = listing.title
            val availability = listing.availability
            val availability2 = TicketAvailability.Available
            // A single availability check decides both the callback (onEdit only when Available,
            // otherwise null) and the boolean after it, so the two always agree. showChevron comes
            // from the loaded state.
            InfoRow(0, composer, title, formatLowercase, if (availability == availability2) onEdit else null, availability == availability2, resources.showChevron)
        } else {
            composer.E()
        }
    }
}
