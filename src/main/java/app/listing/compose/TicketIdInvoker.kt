/*
 * Turns an (ID, Boolean) listener into a one-argument function that adds the bound ticket's id.
 */
package app.listing.compose

import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.id.ID

class TicketIdInvoker(
    private val listener: (ID, Boolean) -> Unit,
    private val ticket: Ticket
) : Function1<Boolean, Unit> {

    override fun invoke(value: Boolean) = listener(ticket.id, value)

}
