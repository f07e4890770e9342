/*
 * A suspend block that stops sharing a ticket, by id, through the share action's import client
 * rather than the sync client, and returns that call's result as Any?.
 */
package app.ticket

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope

internal class StopSharingResult(
    private val action: TicketForActiveEventShareAction,
    private val ticketId: ID
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return action.importClientHolder.client.stopSharing(ticketId)
    }
}
