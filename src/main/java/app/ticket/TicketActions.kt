/*
 * Holds the six click handlers for a ticket so they can be passed around as one value.
 */
package app.ticket

data class TicketActions(
    val viewTicket: () -> Unit,
    val openTicketDetails: () -> Unit,
    val editTicketDetails: () -> Unit,
    val onShare: () -> Unit,
    val onSell: () -> Unit,
    val onDelete: () -> Unit,
)
