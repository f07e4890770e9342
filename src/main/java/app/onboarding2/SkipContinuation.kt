/*
 * Records that Spotify connect was dismissed during onboarding, then emits a Skipped result on the
 * view model's events, always in that order.
 */
package app.onboarding2

import com.dallaza.android.tracking.source.Spotify

internal suspend fun skipContinuation(
    viewModel: OnboardingStepSpotifyViewModel
) {
        Spotify.trackSpotifyConnectDismissed(
            viewModel.trackingSinks.spotifyTracker,
            Spotify.ConnectLocation.onboarding
        )
        viewModel.events.emit(
            OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Skipped
        )
    
}
