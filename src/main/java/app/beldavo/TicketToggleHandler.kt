/*
 * Binds one ticket to a checkbox callback. Each call forwards that ticket together with the new
 * selection state to onToggle as a Pair.
 */
package app.beldavo

import com.dallaza.android.core.model.tickets.closed_loop.ClosedLoopTicket

class TicketToggleHandler(
    private val onToggle: (Pair<ClosedLoopTicket, Boolean>) -> Unit,
    private val ticket: ClosedLoopTicket
) : (Boolean) -> Unit
{
    override fun invoke(isSelected: Boolean) {
        onToggle(Pair(
            first  = ticket,
            second = isSelected
        ))
    }
}
