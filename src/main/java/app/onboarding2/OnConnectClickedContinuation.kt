/*
 * Records a Spotify connect click for the onboarding location, then sets the view model's artist
 * state to Connecting.
 */
package app.onboarding2

import com.dallaza.android.tracking.source.Spotify

internal suspend fun onConnectClickedContinuation(
    viewModel: OnboardingStepSpotifyViewModel
) {
        Spotify.trackSpotifyConnectClicked(
            viewModel.orwell.spotify,
            Spotify.ConnectLocation.onboarding
        )
        viewModel._artistsState.value =
            OnboardingStepSpotifyViewModel.BulkFollowState.Connecting
    
}
