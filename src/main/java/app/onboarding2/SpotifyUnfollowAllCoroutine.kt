/*
 * Runs a bulk action over a Spotify onboarding artist list: marks it loading, calls the API with
 * all artist ids on the io dispatcher, then either restores the list and emits an error event or
 * clears every follow flag.
 */
package app.onboarding2

import app.artist.state.FollowUpdateState
import kotlinx.coroutines.withContext

class SpotifyUnfollowAllCoroutine(
  private val viewModel: OnboardingStepSpotifyViewModel,
  private val state: OnboardingStepSpotifyViewModel.BulkFollowState.Artists,
) {
  suspend fun run() {
    viewModel._artistsState.value = state.copy(isLoadingBulkAction = true)

    val error = withContext(context = viewModel.dispatchers.io) {
      viewModel.authFlow.api.fetchArtistsByIds(state.artists.map { it.id })
    }

    // On error the old list comes back unchanged, with only loading cleared.
    if (error is FollowUpdateState.Error) {
      viewModel._artistsState.value = state.copy(isLoadingBulkAction = false)
      viewModel._events.emit(OnboardingStepSpotifyViewModel.SpotifyConnectionResult.Error)
    } else {
      viewModel._artistsState.value = OnboardingStepSpotifyViewModel.BulkFollowState.Artists(
        artists = state.artists.map { it.copy(isFollowedByUser = false) },
        isFollowingAllArtists = false,
        isLoadingBulkAction = false,
      )
    }
  }
}
