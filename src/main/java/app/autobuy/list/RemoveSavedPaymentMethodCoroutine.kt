/*
 * Refreshes the auto-buy screen after a repository call made with the given currency. It first
 * marks the state as refreshing. On success it reloads from the first page and leaves clearing the
 * flag to that load. On failure it emits an error effect and clears the flag itself.
 */
package app.autobuy.list

import app.autobuy.list.ActiveAutoBuysViewModel.Effect
import app.autobuy.list.ActiveAutoBuysViewModel.UiState
import com.dallaza.android.core.model.Currency

internal class RemoveSavedPaymentMethodCoroutine(
    private val viewModel: ActiveAutoBuysViewModel,
    private val currency: Currency,
) {
    suspend operator fun invoke() {
        updateRefreshing(true)
        viewModel.repository.getPriceHistory(currency).onSuccess {
            viewModel.load(resetPagination = true)
        }.onFailure { error ->
            viewModel.events.emit(Effect.ShowError(error.message))
            updateRefreshing(false)
        }
    }

    /**
     * Lock-free update: it reads the state, builds a copy, and retries whenever another writer
     * changed the state between the read and the compareAndSet. For example,
     * Content(isRefreshing=false) becomes Content(isRefreshing=true). States other than Content or
     * Empty are written back unchanged.
     */
    private fun updateRefreshing(isRefreshing: Boolean) {
        while (true) {
            val oldState = viewModel.mutableState.value
            val newState = when (oldState) {
                is UiState.Content -> oldState.copy(isRefreshing = isRefreshing)
                is UiState.Empty -> oldState.copy(isRefreshing = isRefreshing)
                else -> oldState
            }
            if (viewModel.mutableState.compareAndSet(oldState, newState)) break
        }
    }
}
