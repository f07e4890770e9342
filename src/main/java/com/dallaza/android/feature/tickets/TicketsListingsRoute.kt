/*
 * Shows the inactive event tickets screen and wires close to the view model, event opening to the
 * activity, and help to a handler bound to both.
 */
package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.tickets.internal.ImportedTicketNavigator
import app.tickets.internal.EventOpenOrDismiss
import app.tickets.internal.ViewerTrackingHandler
import app.tickets.internal.GuardedCallback as TicketsViewModel
import app.ui.inactivetickets.InactiveEventTicketsScreen

@Composable
fun TicketsListingsRoute(
    ticketsViewModel: TicketsViewModel,
    activity: NewTicketsActivity,
) {
    // Each callback is remembered against the objects it captures, so recompositions keep the same
    // instances until those objects change.
    InactiveEventTicketsScreen(
        onClose = remember(ticketsViewModel) { ImportedTicketNavigator(ticketsViewModel) },
        onOpenEvent = remember(activity) { EventOpenOrDismiss(activity, 0) },
        openHelp = remember(activity, ticketsViewModel) { ViewerTrackingHandler(activity, ticketsViewModel) },
    )
}
