/*
 * Works as a no-argument UI action that opens the categorize activity for the ticket id held by a
 * TicketState. It launches through the given result launcher, so the result comes back to that
 * launcher's callback.
 */
package app.ticket

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import camera.ContextHolder
import com.dallaza.android.feature.categorize_imported_ticket.CategorizeImportedTicketActivity

class CategorizeImportedTicketAction(
    private val state: TicketsForActiveEventViewModel.UiState,
    private val launcher: ActivityResultLauncher<Intent>,
    private val contextHolder: ContextHolder,
    private val ticketIdProvider: TicketState,
) : () -> Unit {

    override fun invoke() {
        // While the UI state given at construction reports loading, a tap is ignored and nothing
        // launches.
        if (state.loading) return
        val ticketId = ticketIdProvider.id
        val intent =
            Intent(contextHolder.context, CategorizeImportedTicketActivity::class.java).putExtra("TICKET_ID", ticketId)
        launcher.launch(intent, null)
    }
}
