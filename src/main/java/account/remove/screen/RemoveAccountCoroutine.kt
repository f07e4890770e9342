/*
 * Removes the user's account while driving the screen's state: it sets isRemoving, runs the
 * repository call on the IO dispatcher, then emits a Success or Failure event.
 */
package account.remove.screen

import kotlinx.coroutines.withContext
import outcome.PayoutStatus

internal suspend fun RemoveAccountCoroutine(
    viewModel: RemoveAccountViewModel,
    reason: String,
    description: String?,
) {
    val events = viewModel.events
    val state = viewModel.mutableUiState
    state.emit(state.value.copy(isRemoving = true))
    val result = withContext(viewModel.dispatchers.io) {
        viewModel.userRepository.removeUserAccount(reason, description)
    }
    when (result) {
        is PayoutStatus.PayoutStatusDone -> events.emit(RemoveAccountViewModel.Event2.Success)
        is PayoutStatus.PayoutStatusError -> {
            // isRemoving is cleared only on error; after success it stays true.
            state.emit(state.value.copy(isRemoving = false))
            events.emit(RemoveAccountViewModel.Event2.Failure(result.error))
        }
    }
}
