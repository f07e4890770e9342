/*
 * Routes each polling state from the transfer view model. A next step is passed to the result
 * callback, while an error or a timeout writes a message into the shared error state, which the
 * screen later shows.
 */
package app.event.ui

import androidx.compose.runtime.MutableState
import app.sell.steps.DorsaVelStep
import sell.flow.transferfirst.TransferFirstInstructionsViewModel

class ErrorStateSetter(
    private val onResult: (DorsaVelStep) -> Unit,
    private val fallbackMessage: String,
    private val genericMessage: String,
    private val state: MutableState<String?>,
) : Function1<TransferFirstInstructionsViewModel.PollingState, Unit> {
    override fun invoke(it: TransferFirstInstructionsViewModel.PollingState) {
        when (it) {
            is TransferFirstInstructionsViewModel.PollingState.NextStep -> onResult(it.step)
            is TransferFirstInstructionsViewModel.PollingState.PollingError -> state.value = it.error.message ?: fallbackMessage
            is TransferFirstInstructionsViewModel.PollingState.PollingTimeout -> state.value = genericMessage
        }
    }
}
