/*
 * Shows the ticket viewer for an imported, uncategorised ticket. It reads the "fileId" and
 * "ticketId" string arguments from the back-stack entry and returns early, showing nothing, if
 * either is absent. The two strings are wrapped in ID and combined into a TicketKey. A navigator
 * built on the shared GuardedCallback is passed as the back action, and the activity's logger is
 * passed as the PDF opener.
 */
package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.animation.AnimatedContentScope
import com.dallaza.android.core.model.id.ID
import androidx.navigation.NavBackStackEntry
import app.tickets.internal.GuardedCallback
import app.tickets.internal.ImportedTicketNavigator
import app.tickets.viewer.TicketKey
import app.tickets.viewer.TicketViewerScreen

class ImportedTicketDestination(
    private val viewModel: GuardedCallback,
    private val activity: NewTicketsActivity,
) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        val fileId = entry.arguments?.getString("fileId") ?: return
        val ticketId = entry.arguments?.getString("ticketId") ?: return
        val key = TicketKey.ImportedUncategorisedTicket(ID(fileId), ID(ticketId))

        // Keyed on viewModel, so recomposition reuses the same navigator and a new one is built
        // only when the callback instance changes.
        val onBack: ImportedTicketNavigator = remember(viewModel) {
            ImportedTicketNavigator(viewModel)
        }
        TicketViewerScreen(key, onBack = onBack, pdfOpener = activity.logger)
    }
}
