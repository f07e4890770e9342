package sell.flow.transferfirst

import kotlinx.coroutines.delay

// Waits in two halves: after the first the state shows the half-timeout, after the second the transfer times out.
internal suspend fun markTicketAsTransferredPollingCoroutine(viewModel: TransferFirstInstructionsViewModel) {

    // Each half waits 7.5 s, so the transfer times out 15 s after this coroutine starts.
    delay(7500L)
    if (viewModel.state.value.ticketTransferStatus == TicketTransferStatus.TicketPollingStarted) {
        viewModel.mutableState.value = viewModel.state.value.copy(ticketTransferStatus = TicketTransferStatus.TicketPollingHalfTimeoutElapsed)
    }

    delay(7500L)
    // The status is checked again so that a result or reset during the wait stops the timeout from
    // firing.
    if (viewModel.state.value.ticketTransferStatus == TicketTransferStatus.TicketPollingHalfTimeoutElapsed) {
        viewModel.currentJob?.cancel()
        viewModel.mutableState.value = viewModel.state.value.copy(ticketTransferStatus = TicketTransferStatus.TicketNotTransferred)
        viewModel.transferChannel.send(TransferFirstInstructionsViewModel.PollingState.PollingTimeout)
    }
}
