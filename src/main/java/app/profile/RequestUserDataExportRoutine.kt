/*
 * Requests an export of the user's data through the email repository's tokens, with loading set
 * first. The result is either an error state or a cleared state plus a new user-details override.
 */
package app.profile

import outcome.DetailsState2

internal class RequestUserDataExportRoutine(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        viewModel.uiState.run {
            emit(this.value.copy(loadingState = true))
            when (viewModel.emailRepository.tokens.requestUserDataExport()) {
                is DetailsState2.DetailsStateError ->
                    emit(
                        this.value.copy(
                            errorState = ProfileViewModel.ErrorState(false),
                            loadingState = false,
                        )
                    )
                is DetailsState2.DetailsStateIdle -> {
                    // Success clears errorState and loading without reloading the profile. It
                    // emits the current time so the override differs from earlier ones.
                    emit(this.value.copy(errorState = null, loadingState = false))
                    viewModel.userDetailsOverride.emit(System.currentTimeMillis())
                }
            }
        }
    }
}
