/*
 * Forwards each ImageType click by posting it to ticketEvents on the fragment's dorsaVelViewModel,
 * read through value when invoked.
 */
package sell.ticket.navigation

import app.sell.callbacks.ImageType
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment

private class TicketClickHandler(
    private val fragment: DraftTicketsFragment,
) : Function1<ImageType, Unit> {

    override fun invoke(type: ImageType) {
        fragment.dorsaVelViewModel.value.ticketEvents.post(type)
    }
}
