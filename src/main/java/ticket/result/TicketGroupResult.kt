/*
 * Same shape as GroupResult: an OwnedTicketGroup on success, or the exception.
 */
package ticket.result

import tickets.sync.OwnedTicketGroup

sealed class TicketGroupResult {
    data class Success(val ticketGroup: OwnedTicketGroup) : TicketGroupResult()
    data class Error(val error: Exception) : TicketGroupResult()
}
