/*
 * Submits the reorder that attaches the chosen ticket to a host ticket, wrapping the work in
 * submitting-state emissions and reporting the result as a one-off event.
 */
package app.feature.flow

import app.sell.flow3.DorsaVelOutcome
import kotlinx.coroutines.withContext

/**
 * Attach the ticket
 *
 * @param selection the current ui state
 * @param ticket the ticket to attach to
 */
suspend fun AttachTicketBottomSheetViewModel.attachCurrentSelection(
    selection: AttachTicketBottomSheetViewModel.AttachTicketUiState.LoadedState,
    ticket: AttachTicketBottomSheetViewModel.DraftTicketData,
) {
    uiState.emit(
        selection.copy(
            submitting = true,
        ),
    )
    val outcome = withContext(dispatchers.io) {
        flowModel.reorderTicket(
            attachedTicket = selection.idOfTicketToAttach,
            hostTicket = ticket.id,
        )
    }

    when (outcome) {
        is DorsaVelOutcome.Success -> eventChannel.emit(AttachTicketBottomSheetViewModel.AttachEvent.Completed)
        is DorsaVelOutcome.Error -> eventChannel.emit(AttachTicketBottomSheetViewModel.AttachEvent.SubmitError(outcome.cause))
    }

    // Re-emits the original selection with submitting off, so any uiState change made during the
    // call is replaced.
    uiState.emit(
        selection.copy(
            submitting = false,
        ),
    )
}
