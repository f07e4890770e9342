package sell.flow.transferfirst

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun resetCoroutine(viewModel: TransferFirstInstructionsViewModel) {
    // Both jobs are cancelled first, so neither can overwrite the reset state.
    viewModel.currentJob?.cancel()
    viewModel.previousJob?.cancel()
    viewModel.mutableState.emit(
        TransferFirstInstructionsViewModel.State(ticketTransferStatus = TicketTransferStatus.TicketNotTransferred, emailAddress = viewModel.fetchTransferEmailAddress()),
    )
}

/** The reset as a coroutine body, built the way Java callers build a compiled coroutine lambda. */
class ResetCoroutine(
    private val viewModel: TransferFirstInstructionsViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = resetCoroutine(viewModel)
}
