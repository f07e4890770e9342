/*
 * Chooses the artist source for the follow step: genre-based artists when the viewer has favourite
 * tags, and popular artists when there are none or the lookup fails.
 */
package app.onboarding2

class FollowArtistsStartCoroutine(
  private val viewModel: OnboardingStepFollowArtistsViewModel,
) {
  suspend fun run() {
    viewModel.viewerFavoriteTags.execute().fold(
      onSuccess = { tags ->
        when (tags.isEmpty()) {
          true -> {
            viewModel.usePopularArtists()
          }

          false -> {
            viewModel.useArtistsByGenres(tags)
          }
        }
      },
      onFailure = {
        viewModel.usePopularArtists()
      },
    )
  }
}
