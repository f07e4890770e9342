/*
 * Keys a ticket by either an event ID or an imported file ID, each paired with a ticket ID.
 */
package app.tickets.viewer

import com.dallaza.android.core.model.id.ID

sealed interface TicketKey {
    data class TicketForEvent(val eventId: ID, val ticketId: ID) : TicketKey
    data class ImportedUncategorisedTicket(val importedFileId: ID, val ticketId: ID) : TicketKey
}
