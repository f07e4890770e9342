/*
 * Records that the Spotify connect screen was viewed from onboarding.
 */
package app.onboarding2

import androidx.compose.material3.SnackbarHostState
import com.dallaza.android.tracking.source.Spotify
import app.tracking2.TrackingSinks

internal suspend fun OnboardingSpotifyConnect(
    callback: TrackingSinks,
    viewModel: OnboardingStepSpotifyViewModel,
    onConnected: () -> Unit,
    snackbarHostState: SnackbarHostState,
    message: String
) {
    Spotify.trackSpotifyConnectViewed(
        callback.tracking,
        Spotify.ConnectLocation.onboarding
    )
    // Collecting suspends until the flow completes or the caller is cancelled, so anything placed
    // after this would not run while the flow stays open.
    viewModel.eventsFlow.collect(
        SpotifyConnectCollector(onConnected, snackbarHostState, message)
    )
}
