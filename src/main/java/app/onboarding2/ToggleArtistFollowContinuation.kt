/*
 * Follows or unfollows one artist optimistically. It first publishes a copy of state built from
 * artists, then calls the view model on the io dispatcher. On failure it re-emits the earlier
 * state and sends SpotifyConnectionResult.Error.
 */
package app.onboarding2

import app.artist.state.FollowState
import app.artist.state.FollowUpdateState
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.withContext

suspend fun ToggleArtistFollowContinuation(
  viewModel: OnboardingStepSpotifyViewModel,
  state: BulkFollowState.Artists,
  artists: ArrayList<ArtistTileInfo>,
  follow: Boolean,
  artistId: ID
) {
  val artistsState = viewModel.artistsState
  artistsState.emit(
    state.copy(artists)
  )
  val result = withContext(viewModel.dispatchers.io) {
    if (follow) {
      viewModel.followArtists(listOf(artistId))
    } else {
      viewModel.unfollowArtists(listOf(artistId))
    }
  }
  // Only FollowUpdateState.Error and FollowState.Error count as failure. Any other result keeps
  // the optimistic state.
  if (result !is FollowUpdateState.Error) {
    if (result !is FollowState.Error) {
      return
    }
  }

  // Restore the previous state and report the failure
  artistsState.emit(state)
  viewModel.events.emit(SpotifyConnectionResult.Error)
}
