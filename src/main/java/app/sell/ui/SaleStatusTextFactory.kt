/*
 * Maps a listing's availability and ticket counts to a Label holding a localized status string,
 * and the Label variant differs per case.
 */
package app.sell.ui

import android.content.Context
import app.listing.Availability
import app.ui.leading.Label
import com.dallaza.android.feature.sell.R

fun buildStatusMessage(
    context: Context,
    ticketCount: Int,
    soldTicketsCount: Int,
    availability: Availability
): Label {
    // The when has no else, so it must cover every Availability value.
    return when (availability) {
        Availability.ON_SALE, Availability.SOLD -> {
            // Equal counts mean sold out: 3 of 3 gives the plain sold text, while 2 of 5 fills the
            // format with 2 and 5. A count of 0 of 0 also takes the sold branch.
            if (ticketCount == soldTicketsCount) {
                Label.Overline(context.getString(R.string.sold_tickets), 0)
            } else {
                Label.Footnote(
                    context.getString(
                        R.string.sold_tickets_of_tickets_formatted_string, soldTicketsCount,
                        ticketCount
                    ),
                    0
                )
            }
        }
        Availability.NO_LONGER_FOR_SALE -> Label.Body(
            context.getString(R.string.status_no_longer_for_sale),
            0
        )
        Availability.RESERVED -> {
            Label.Footnote(
                context.resources.getQuantityString(
                    R.plurals.sale_status_reserved_format,
                    ticketCount,
                    ticketCount
                ),
                0
            )
        }
        Availability.CHECKED_IN -> Label.Caption(context.getString(R.string.status_checked_in), 0)
    }
}
