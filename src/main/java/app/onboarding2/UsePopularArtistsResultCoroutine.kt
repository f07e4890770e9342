/*
 * Fetches top artists from the view model's artist repository.
 */
package app.onboarding2

class UsePopularArtistsResultCoroutine(
  private val viewModel: OnboardingStepFollowArtistsViewModel,
) {
  suspend fun run() = viewModel.artistRepository.fetchTopArtists()
}
