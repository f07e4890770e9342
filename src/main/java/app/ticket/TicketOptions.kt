/*
 * Flags for which actions a ticket offers, plus whether it is imported.
 */
package app.ticket

data class TicketOptions(
    val isShareable: Boolean,
    val isSellable: Boolean,
    val isImported: Boolean,
)
