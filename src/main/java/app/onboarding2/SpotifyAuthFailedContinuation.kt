/*
 * Resets the artist state to Idle, then emits an Error result, while the cancel path emits
 * nothing.
 */
package app.onboarding2

internal suspend fun spotifyAuthFailedContinuation(
    viewModel: OnboardingStepSpotifyViewModel
) {
        viewModel.artistsState.value =
            OnboardingStepSpotifyViewModel.BulkFollowState.Idle
        viewModel.events.emit(
            OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Error
        )
    
}
