package app.ui.actions2

import com.dallaza.android.core.model.id.ID

/**
 * Attaches a draft ticket to another (host) ticket, then shows the list again.
 */
class AttachTicket(
    private val viewModel: SellDraftViewModel,
    private val ticketId: ID,
    private val hostTicketId: ID,
) {
    suspend operator fun invoke() {
        viewModel.emitScreenState()
        try {
            viewModel.model.reorderTicket(ticketId, hostTicketId)
        } catch (e: Throwable) {
            viewModel.handleMutationError(e)
        }
        viewModel.showAlerts()
    }
}
