package sell.flow.transferfirst

internal suspend fun resetCoroutine(viewModel: TransferFirstInstructionsViewModel) {
    // Both jobs are cancelled first, so neither can overwrite the reset state.
    viewModel.currentJob?.cancel()
    viewModel.previousJob?.cancel()
    viewModel.mutableState.emit(
        TransferFirstInstructionsViewModel.State(ticketTransferStatus = TicketTransferStatus.TicketNotTransferred, emailAddress = viewModel.transferEmailAddress()),
    )
}
