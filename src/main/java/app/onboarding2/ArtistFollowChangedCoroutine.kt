/*
 * Toggles one artist's follow flag in the view model's Artists state and shifts its follower count
 * by one, e.g. 10 becomes 11 on follow or 9 on unfollow.
 */
package app.onboarding2

import com.dallaza.android.core.model.id.ID

class ArtistFollowChangedCoroutine(
  private val viewModel: OnboardingStepFollowArtistsViewModel,
  private val artistId: ID,
  private val follow: Boolean,
) {
  fun run() {
    // Any state other than Artists casts to null, which reaches the throw.
    viewModel.mutableState.value = (viewModel.mutableState.value as? OnboardingStepFollowArtistsViewModel.State.Artists)
      ?.let { state ->
        state.copy(
          artists = state.artists.map { artist ->
            if (artist.id == artistId) {
              artist.copy(
                isFollowedByUser = follow,
                followerCount = artist.followerCount + if (follow) 1 else -1,
              )
            } else {
              artist
            }
          },
        )
      }
      ?: throw IllegalStateException()
  }
}
