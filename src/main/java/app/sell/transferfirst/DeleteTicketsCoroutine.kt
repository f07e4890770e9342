package app.sell.transferfirst

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The confirmed dialog's work: validates the draft's first file and leaves the step.
 */
internal class DeleteTicketsCoroutine(
    private val viewModel: TransferFirstTicketsViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Java callers build it the way a compiled coroutine lambda is built: (viewModel, completion).
    constructor(viewModel: TransferFirstTicketsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.deleteTickets()
    }
}
