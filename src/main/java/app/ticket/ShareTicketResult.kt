/*
 * A suspend block that shares one ticket, by its id, through the share action's sync client and
 * returns that call's result untyped.
 */
package app.ticket

import kotlinx.coroutines.CoroutineScope

internal class ShareTicketResult(
    private val action: TicketForActiveEventShareAction,
    private val ticket: TicketItem
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return action.syncClientHolder.client.shareTicket(ticket.id)
    }
}
