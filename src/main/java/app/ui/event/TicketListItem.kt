/*
 * Renders one TicketListingRow for each index of items in a lazy list, showing that listing's
 * seller, dates, count, price and seating. A click opens the listing through callbacks. The change
 * flags decide whether the row is redrawn or skipped.
 */
package app.ui.event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember

class TicketListItem(
    val items: List<TicketListing>,
    val callbacks: EventContentCallbacks,
) : Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer?, changed: Int) {
        var dirty = changed
        // When changed carries no flags for scope or index, the composer is asked instead. A
        // changed value records 4 or 32, and an unchanged one records 2 or 16.
        if ((changed and 0x6) == 0) {
            dirty = dirty or if (composer!!.changed(scope)) 4 else 2
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or if (composer!!.changed(index)) 32 else 16
        }
        // The row skips only when dirty masked by 147 is 146 and the composer is skipping. For
        // example, changed 128 with scope and index unchanged gives 128 + 2 + 16 = 146, which
        // skips.
        if ((dirty and 147) != 146 || !composer!!.skipping) {
            // index must lie within items, or the lookup throws IndexOutOfBoundsException.
            val ticket = items[index]
            // This group must be closed by the endReplaceableGroup call after the row, so that the
            // row is replaced as one unit.
            composer!!.startReplaceableGroup(-2143471653)
            TicketListingRow(
                avatarUrl = ticket.sellerAvatarUrl,
                name = ticket.organizerName,
                startDate = ticket.eventTypeStartDate,
                endDate = ticket.eventTypeEndDate,
                availableTicketsCount = ticket.availableTicketsCount,
                individualTicketPrice = ticket.individualTicketTotalPrice,
                isOwnListing = ticket.isOwnListing,
                seatingInfo = ticket.seatingInfo,
                onClick = remember(callbacks, ticket) {
                    ItemClickAction(callbacks, ticket)
                },
            )
            composer.endReplaceableGroup()
        } else {
            composer!!.skipToGroupEnd()
        }
    }
}
