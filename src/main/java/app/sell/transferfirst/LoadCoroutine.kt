package app.sell.transferfirst

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The screen's start: loads the draft's tickets into the view model's state.
 */
internal class LoadCoroutine(
    private val viewModel: TransferFirstTicketsViewModel,
) : suspend (CoroutineScope) -> Unit {
    // Java callers build it the way a compiled coroutine lambda is built: (viewModel, completion).
    constructor(viewModel: TransferFirstTicketsViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.load()
    }
}
