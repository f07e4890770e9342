package app.sender.popup

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Closes the sheet once the follow has succeeded (ActivityActionRunnable, kind 1). */
class DismissAfterSuccess(
    private val viewModel: SenderPopupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableCreationState.value = SenderPopupViewModel.CreationState.Closed
    }
}
