/*
 * Resets the view model's artist state to Idle without emitting any result event.
 */
package app.onboarding2

internal suspend fun spotifyAuthCancelledContinuation(
    viewModel: OnboardingStepSpotifyViewModel
) {
        viewModel.artistsState.value =
            OnboardingStepSpotifyViewModel.BulkFollowState.Idle
    
}
