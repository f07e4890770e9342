/*
 * Connects a Facebook account using the given token through the account repository. On error it
 * shows a non-loading error state. On Idle it reloads the profile.
 */
package app.profile

import account.AccountRepository
import outcome.ActionResult

internal class ContinueFacebookConnectRoutine(
    private val viewModel: ProfileViewModel,
    private val token: String,
) {
    suspend operator fun invoke() {
        // This cast throws ClassCastException if the contact repository's repository is not an
        // AccountRepository.
        val accountRepository = viewModel.contactRepository.repository as AccountRepository
        when (accountRepository.connectFacebookAccount(token)) {
            is ActionResult.Error -> viewModel.uiState.run {
                emit(
                    this.value.copy(
                        errorState = ProfileViewModel.ErrorState(false),
                        loadingState = false,
                    )
                )
            }
            ActionResult.Idle -> viewModel.load()
        }
    }
}
