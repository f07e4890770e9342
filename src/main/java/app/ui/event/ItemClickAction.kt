/*
 * Click handler that opens the captured listing through callbacks.onOpenListing.
 */
package app.ui.event

class ItemClickAction(
    val callbacks: EventContentCallbacks,
    val ticket: TicketListing,
) : Function0<Unit> {
    override fun invoke() {
        callbacks.onOpenListing(ticket)
    }
}
