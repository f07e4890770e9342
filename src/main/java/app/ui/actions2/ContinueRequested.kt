/*
 * Handles a request to continue from the tickets step: it checks the draft for ticket errors and
 * either shows the first one or sends navigation to the next step.
 */
package app.ui.actions2

import app.sell.DraftErrorHolder
import app.sell.steps.DorsaVelStep

class ContinueRequested(
    private val viewModel: SellDraftViewModel
) {
    suspend operator fun invoke() {
        viewModel.emitScreenState()

        try {
            // A null state, tickets or errors, or an empty errors list, yields null and lets the
            // flow continue.
            val errorMessages = viewModel.model.getOrLoadDraft().state?.tickets?.errors?.firstOrNull()

            if (errorMessages != null) {
                // The error alert stays on screen, so the alerts are not reset afterwards
                viewModel.showAlerts(
                    draftErrorNoticeData = DraftErrorHolder(errorMessages)
                )
                return
            } else {
                viewModel.flowCoordinator.nextStep(DorsaVelStep.Tickets)?.let {
                    viewModel.eventChannel.send(SellDraftViewModel.NavigationState.NextStep(it))
                }
            }
        } catch (e: Throwable) {
            viewModel.handleMutationError(e)
        }

        viewModel.showAlerts()
    }
}
