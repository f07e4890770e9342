/*
 * Reports that a ticket transfer started, then waits for the first final result from the draft
 * file-processing poll and turns it into view-model state and a message on the transfer channel.
 * Intermediate poll states are dropped by the type filter, and first() suspends until a result
 * arrives. Before acting on that result, any earlier job held by the view model is cancelled.
 */
package sell.flow.transferfirst

import com.dallaza.android.tracking.source.ListingCreation
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import app.sell.result.DraftUiState
import app.sell.steps.DorsaVelStep

internal suspend fun markTicketAsTransferredCoroutine(viewModel: TransferFirstInstructionsViewModel) {

    ListingCreation.trackTransferStarted(
        trackingSource = viewModel.tracking.listingCreation,
        draft = viewModel.dorsaVelModel.getOrLoadDraft(),
        listingCreationSource = ListingCreation.Source.TransferFirst,
    )

    viewModel.dorsaVelModel
        .pollForDraftFileProcessingStatus()
        .filterIsInstance<DraftUiState.Result>()
        .first().let {
            viewModel.previousJob?.cancel()
            when (it) {
                is DraftUiState.Result.Error -> {
                    viewModel.mutableState.value = viewModel.state.value.copy(ticketTransferStatus = TicketTransferStatus.TicketNotTransferred)
                    viewModel.transferChannel.send(TransferFirstInstructionsViewModel.PollingState.PollingError(it.cause))
                    viewModel.logPollingError(it.cause)
                }

                is DraftUiState.Result.Success -> {
                    val nextStep = viewModel.coordinator.nextStep(DorsaVelStep.TransferFirstInstructions)
                    // If the coordinator returns no step after the transfer-first instructions, a
                    // success sends nothing.
                    nextStep?.let { viewModel.transferChannel.send(TransferFirstInstructionsViewModel.PollingState.NextStep(it)) }
                }
            }
        }
}
