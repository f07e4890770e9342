package account.remove.screen

import kotlinx.coroutines.withContext
import outcome.AccountToRemove
import outcome.PayoutStatus

internal suspend fun RemoveAccountCoroutine(
    viewModel: RemoveAccountViewModel,
    account: AccountToRemove,
    accountId: String,
) {
    val events = viewModel.events
    val state = viewModel.state
    // Loading is switched on before the removal call so the screen shows progress for the whole
    // I/O round trip.
    state.emit(state.value.copy(isLoading = true))
    val result = withContext(viewModel.dispatchers.io) {
        viewModel.removeUserAccount.remove(account, accountId)
    }
    when (result) {
        is PayoutStatus.PayoutStatusDone -> events.emit(RemoveAccountViewModel.Event2.Success)
        is PayoutStatus.PayoutStatusError -> {
            // Only the error path clears loading; on success the flag stays on while the Success
            // event is handled.
            state.emit(state.value.copy(isLoading = false))
            events.emit(RemoveAccountViewModel.Event2.Failure(result.error))
        }
    }
}
