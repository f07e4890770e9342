/*
 * Runs the removal check on the IO dispatcher, then clears the loading flag.
 */
package account.remove.screen

import kotlinx.coroutines.withContext
import outcome.PayoutResult

suspend fun RemoveAccountViewModel.checkIfRemovalPossible() {
    when (val result = withContext(dispatchers.io) { checkRemovalPossibleFetch() }) {
        is PayoutResult.PayoutResultEmpty -> {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false)
        }

        is PayoutResult.PayoutResultError -> {
            // A null message still sets a non-null, empty error, which hides the screen's remove
            // button.
            mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = result.error.message ?: "")
        }
    }
}
