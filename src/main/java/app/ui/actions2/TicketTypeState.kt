/*
 * Distinguishes entrance tickets from attachments, each carrying a ticket number.
 */
package app.ui.actions2

sealed interface TicketTypeState {
    data class Entrance(val entranceTicketNumber: Int) : TicketTypeState
    data class Attachment(val attachedToTicketNumber: Int) : TicketTypeState
}
