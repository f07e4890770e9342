package account.remove.screen

import kotlinx.coroutines.withContext

/**
 * Clears isLoading on both outcomes; a null error message is stored as "", which still counts as
 * an error.
 */
suspend fun RemoveAccountViewModel.checkIfRemovalPossible() {
    when (val result = withContext(dispatchers.io) { checkRemovalPossibleFetch() }) {
        is UserResult.Success -> {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false)
        }

        is UserResult.Error -> {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = result.error.message ?: "")
        }
    }
}
