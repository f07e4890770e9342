package com.dallaza.android.feature.tickets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import b0.o_2
import com.dallaza.android.core.model.id.ID
import n4.A_2
import app.tickets.internal.GuardedCallback
import app.tickets.internal.RotationSupplier
import app.tickets.viewer.TicketKey
import app.tickets.viewer.TicketViewerScreen

class ImportedTicketDestination(
    private val viewModel: GuardedCallback,
    private val activity: NewTicketsActivity,
) {
    @Composable
    operator fun invoke(scope: o_2, entry: A_2) {
        // Returns before composing anything when the fileId or ticketId string is absent, so the
        // viewer is never built with a partial key.
        val fileId = entry.i.a()?.getString("fileId") ?: return
        val ticketId = entry.i.a()?.getString("ticketId") ?: return
        val key = TicketKey.ImportedUncategorisedTicketKey(ID(fileId), ID(ticketId))

        // Keyed on viewModel, so recompositions reuse one back action and a new one is made only
        // when the view model instance changes.
        val onBack: RotationSupplier = remember(viewModel) {
            RotationSupplier(viewModel, 0)
        }
        TicketViewerScreen(key, null, onBack, activity.logger)
    }
}
