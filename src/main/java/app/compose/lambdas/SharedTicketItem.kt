/*
 * Shows a sealed ticket's preview with an icon as its source. The ticket's properties and options
 * and the caller's actions pass unchanged into showTicketPreview.
 */
package app.compose.lambdas

import androidx.compose.runtime.Composable
import app.ticket.TicketActions
import app.ticket.TicketState
import app.ticket.preview.PreviewSource
import app.ticket.preview.showTicketPreview

@Composable
fun SharedTicketItem(
    ticket: TicketState.Sealed,
    actions: TicketActions
) {
    showTicketPreview(
        ticketSource = PreviewSource.Icon(),
        properties = ticket.properties,
        options = ticket.options,
        actions = actions
    )
}
