/*
 * Uses a received Spotify access token to fetch artists on the IO dispatcher, then applies the
 * outcome to the view model. On success it marks the Spotify permission granted, stores a
 * connected flag, tracks the sync, publishes the artists and emits Connected. On error it tracks
 * the failure, resets the state to Idle and emits Error.
 */
package app.onboarding2

import androidx.core.content.edit
import app.artist.state.ArtistsState
import com.dallaza.android.tracking.source.Spotify
import kotlinx.coroutines.withContext
import permissions.AppPermissionType

internal suspend fun spotifyTokenReceivedContinuation(
    viewModel: OnboardingStepSpotifyViewModel,
    token: String
) {
    // Only the fetch runs on IO. withContext resumes in the caller's context, and all state writes
    // happen there.
    val result = withContext(viewModel.dispatchers.io) {
        viewModel.spotifyRepository.fetchArtists(
            accessToken = token,
            followAll = viewModel.followAllEnabled
        )
    }
    when (result) {
        is ArtistsState.Success -> {
            viewModel.onboardingCache.permissionGranted(AppPermissionType.SpotifyConnect)
            // The edit extension applies the change asynchronously by default.
            viewModel.followRepository.preferences.edit { putBoolean("spotifyConnected", true) }
            viewModel.trackingSinks.spotifyTracker.artistSpotifyConnectSynced(
                Spotify.ConnectLocation.onboarding,
                Spotify.ConnectLocation.onboarding.name
            )
            // followAllArtists reuses the flag passed to the fetch, and followAllInProgress starts
            // as false.
            viewModel.artistsState.value =
                OnboardingStepSpotifyViewModel.BulkFollowState.Artists(
                    artists = result.artists,
                    followAllArtists = viewModel.followAllEnabled,
                    followAllInProgress = false
                )
            viewModel.events.emit(
                OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Connected
            )
        }
        is ArtistsState.Error -> {
            viewModel.trackingSinks.spotifyTracker.artistSpotifyConnectFailed(
                Spotify.ConnectLocation.onboarding,
                Spotify.ConnectLocation.onboarding.name
            )
            viewModel.artistsState.value =
                OnboardingStepSpotifyViewModel.BulkFollowState.Idle
            viewModel.events.emit(
                OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Error
            )
        }
    }
}
