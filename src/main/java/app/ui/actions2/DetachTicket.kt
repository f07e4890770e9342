/*
 * Toggles the for-sale state of the ticket with the given id, routing failures to the view model's
 * mutation error handler.
 */
package app.ui.actions2

import com.dallaza.android.core.model.id.ID

class DetachTicket(
    private val viewModel: SellDraftViewModel,
    private val draftId: ID
) {
    suspend operator fun invoke() {
        viewModel.emitScreenState()

        try {
            viewModel.model.toggleTicketForSale(draftId)
        } catch (e: Throwable) {
            viewModel.handleMutationError(e)
        }

        viewModel.showAlerts()
    }
}
