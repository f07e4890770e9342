/*
 * Fetches the username and then follow suggestions, and emits a single Loaded state into the view
 * model's uiState.
 */
package app.ui.profile

import kotlinx.coroutines.withContext

class CreateProfileLoadCoroutine(private val viewModel: CreateProfileViewModel) {
    suspend fun run() {
        val uiState = viewModel.uiState

        val result = withContext(viewModel.scope.coroutineContext) {
            viewModel.socialRepository.fetchUsername()
        }
        // If the username fetch fails, Loaded is still emitted with a null username and no
        // suggestions are fetched.
        result.onFailure {
            uiState.emit(CreateProfileViewModel.ViewState2.Loaded(username = null))
        }.onSuccess { username ->
            val suggestions = viewModel.socialRepository.fetchFollowSuggestions(pageSize = 20).getOrElse { emptyList() }
            uiState.emit(
                CreateProfileViewModel.ViewState2.Loaded(
                    username = username,
                    followSuggestions = suggestions,
                )
            )
        }
    }
}
