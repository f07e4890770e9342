/*
 * Names where a ticket to show comes from: a ticket ID, or a file ID plus ticket index.
 */
package app.categorize.ticketview

import com.dallaza.android.core.model.id.ID

sealed interface TicketSource {
    data class FromTicket(val ticketID: ID) : TicketSource
    data class FromFile(val fileID: ID, val ticketIndex: Int) : TicketSource
}
