package app.spotify2

import android.content.Context
import app.spotify2.SpotifyViewModel.ArtistListState.FatalError

/**
 * The Spotify login's auth-failed callback: with no token to load artists with, the sheet shows
 * its fatal error ("no Spotify token") state.
 */
internal class LoginFailureHandler(
    private val viewModel: SpotifyViewModel,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        viewModel.job?.cancel()
        viewModel.uiState.value = FatalError(IllegalStateException(context.getString(R.string.noSpotifyToken)))
    }
}
