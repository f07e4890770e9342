/*
 * Disconnects the Facebook account through the phone repository's session, with loading set first.
 * On error it shows a non-loading error state. When done it reloads the profile.
 */
package app.profile

import outcome.RefreshResult

internal class DisconnectFacebookRoutine(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() {
        val phoneRepository = viewModel.phoneRepository
        val session = phoneRepository.session
        viewModel.uiState.run {
            emit(this.value.copy(loadingState = true))
            when (session.disconnectFacebookAccount()) {
                is RefreshResult.Error -> emit(
                    this.value.copy(
                        errorState = ProfileViewModel.ErrorState(false),
                        loadingState = false,
                    )
                )
                // This branch does not clear loadingState itself.
                RefreshResult.Done -> viewModel.load()
            }
        }
    }
}
