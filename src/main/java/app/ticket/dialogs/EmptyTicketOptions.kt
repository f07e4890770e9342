/*
 * Adds no buttons, so it yields only the base title, divider and spacer.
 */
package app.ticket.dialogs

class EmptyTicketOptions : TicketGroupOptionsBase() {
}
