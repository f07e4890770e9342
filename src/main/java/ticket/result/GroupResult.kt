/*
 * Holds an OwnedTicketGroup on success, or otherwise the exception.
 */
package ticket.result

import tickets.sync.OwnedTicketGroup

sealed class GroupResult {
    data class Success(val ticketGroup: OwnedTicketGroup) : GroupResult()
    data class Error(val error: Exception) : GroupResult()
}
