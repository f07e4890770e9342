/*
 * Shows the imported ticket viewer, with back handling bound to the given ticketsViewModel and the
 * result navigator bound to both that view model and the activity.
 */
package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.importfile.TicketViewerScreen
import app.tickets.internal.ImportedTicketNavigator
import app.tickets.internal.ResultOkAction
import app.tickets.internal.GuardedCallback as TicketsViewModel

@Composable
fun CategorizeImportedTicketsRoute(
    ticketsViewModel: TicketsViewModel,
    activity: NewTicketsActivity,
) {
    TicketViewerScreen(
        null,
        backButtonHandler = remember(ticketsViewModel) {
            ImportedTicketNavigator(
                ticketViewerViewModel = ticketsViewModel,
            )
        },
        ticketViewerNavigator = remember(activity, ticketsViewModel) {
            ResultOkAction(ticketsViewModel, activity)
        },
        context = activity.categorizeImportedTicketIntentFactory
    )
}
