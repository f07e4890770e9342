/*
 * Changes the date of birth through the API client. It sets loading first. On error it shows a
 * non-loading error state. On Pending it touches the KYC and user-details state and reloads.
 */
package app.profile

import java.time.LocalDate
import outcome.LoadResult

internal class ChangeDateOfBirthRoutine(
    private val viewModel: ProfileViewModel,
    private val date: LocalDate,
) {

    suspend operator fun invoke() {
        viewModel.uiState.run {
            // Loading is set before the suspending call. The Pending branch never clears
            // loadingState itself.
            emit(this.value.copy(loadingState = true))
            when (viewModel.passwordRepository.apiClient.changeDateOfBirth(date)) {
                is LoadResult.Error -> emit(
                    value.copy(
                        errorState = ProfileViewModel.ErrorState(false),
                        loadingState = false,
                    )
                )
                // Pending counts as accepted. The current time is emitted so kycOverride gets a
                // value unlike earlier ones. Then user details are marked dirty and the profile
                // reloads.
                LoadResult.Pending -> {
                    viewModel.kycOverride.emit(System.currentTimeMillis())
                    viewModel.markUserDetailsStateAsDirty()
                    viewModel.load()
                }
            }
        }
    }
}
