/*
 * Validates the ticket with the given id, then, if the coordinator has a step after tickets, sends
 * navigation to it.
 */
package app.ui.actions2

import app.sell.steps.DorsaVelStep
import com.dallaza.android.core.model.id.ID

class DeleteDraftFile(
    private val viewModel: SellDraftViewModel,
    private val draftId: ID
) {
    suspend operator fun invoke() {
        viewModel.emitScreenState()

        try {
            viewModel.model.validateTicket(draftId)
            // Skipped when validation throws; the error then goes to handleMutationError.
            viewModel.flowCoordinator.nextStep(DorsaVelStep.Tickets)?.let {
                viewModel.eventChannel.send(SellDraftViewModel.NavigationState.NextStep(it))
            }
        } catch (e: Throwable) {
            viewModel.handleMutationError(e)
        }

        viewModel.showAlerts()
    }
}
