/*
 * Cancels and clears the view model's current job, then resets the artist list to Loading.
 */
package app.spotify2

internal class ConnectStateResetCoroutine(
    private val viewModel: SpotifyViewModel,
) {
    suspend operator fun invoke() {
        viewModel.job?.cancel()
        viewModel.job = null
        viewModel.uiState.value = SpotifyViewModel.ArtistListState.Loading
    }
}
