/*
 * Lazy-list item that shows a TextRow titled with the listing's city. Its subtitle is the start
 * and end dates formatted relative by priceFormatter. The row gets no icon, click action or
 * modifier.
 */
package editlisting

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.dateformat.RelativeDateFormatter
import app.eventdetail.TextRow
import ui.Listing

class ListingDateItem(
        val listing: Listing,
        val priceFormatter: RelativeDateFormatter
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, flags: Int) {
        // Same guard as the other items: it is skipped only for masked flags 0x10 when
        // composer.i() is true.
        if ((flags and 0x11) != 0x10 || !composer.i()) {
            TextRow(
                icon = null,
                title = listing.cityName,
                subtitle = priceFormatter.formatRelative(listing.startDate, listing.endDate),
                onClick = null,
                modifier = null,
                composer = composer,
                modifierFlags = 0,
                index = 999
            )
        } else {
            composer.E()
        }
    }
}
