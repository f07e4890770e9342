/*
 * Sends the coordinator's step after transfer instructions as an event, unless that step is null.
 */
package app.hilt.sell

import app.sell.steps.DorsaVelStep

suspend fun TransferOnlyEmailInstructionsViewModel.onContinueTapped() {
    coordinator.nextStep(DorsaVelStep.TransferInstructions)?.let { step ->
        _events.send(step)
    }
}
